package com.sr.clean.ui.accwidget;

import com.sr.clean.R;
import com.sr.clean.base.SimpleActivity;

/**
 * Shows only its layout; initView adds no behaviour of its own.
 */
public class AccDesktopCleanFinishActivity extends SimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_acc_desktop_clean_finish;
    }

    @Override
    protected void initView() {
    }
}
