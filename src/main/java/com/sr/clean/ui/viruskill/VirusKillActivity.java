package com.sr.clean.ui.viruskill;

import com.sr.clean.R;
import com.sr.clean.base.SimpleActivity;

public class VirusKillActivity extends SimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_virus_kill;
    }

    @Override
    protected void initView() {
    }
}
