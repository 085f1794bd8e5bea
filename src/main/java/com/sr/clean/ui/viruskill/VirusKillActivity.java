package com.sr.clean.ui.viruskill;

import com.sr.clean.R;
import com.sr.clean.base.SimpleActivity;
import com.sr.clean.ui.viruskill.fragment.NewVirusScanFragment;

/** Hosts the virus scan of the installed apps. */
public class VirusKillActivity extends SimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_virus_kill;
    }

    @Override
    protected void initView() {
        // commitAllowingStateLoss lets the add go through even after the activity state is saved;
        // the add may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_virus_kill_content, new NewVirusScanFragment()).commitAllowingStateLoss();
    }
}
