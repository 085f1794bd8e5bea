package com.sr.clean.ui.newclean.activity;

import com.sr.clean.R;
import com.sr.clean.base.SimpleActivity;
import com.sr.clean.ui.newclean.fragment.ScanCleanFragment;

public class NowCleanActivity extends SimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_now_clean;
    }

    @Override
    protected void initView() {
        // replace, not add, so the container holds only this one fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_now_clean, new ScanCleanFragment())
                .commit();
    }
}
