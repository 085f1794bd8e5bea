package com.sr.clean.ui.external.deviceinfo;

import com.sr.clean.R;
import com.sr.clean.base.SimpleActivity;

/**
 * Shows only its layout; initView adds no behaviour of its own.
 */
public class ExternalPhoneStateActivity extends SimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_external_phone_state;
    }

    @Override
    protected void initView() {
    }
}
