package com.sr.clean.ui.external.battery;

import com.sr.clean.R;
import com.sr.clean.base.SimpleActivity;

public class BatteryPopActivity extends SimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_pop;
    }

    @Override
    protected void initView() {
    }
}
