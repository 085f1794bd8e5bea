package com.sr.clean.ui.localpush;

import com.sr.clean.R;
import com.sr.clean.base.SimpleActivity;

/**
 * Shows only its layout; initView adds no behaviour of its own.
 */
public class PopPushActivity extends SimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pop_push;
    }

    @Override
    protected void initView() {
    }
}
