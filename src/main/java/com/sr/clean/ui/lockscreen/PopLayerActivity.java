package com.sr.clean.ui.lockscreen;

import com.sr.clean.R;
import com.sr.clean.base.SimpleActivity;

/**
 * Shows only its layout; initView adds no behaviour of its own.
 */
public class PopLayerActivity extends SimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pop_layer;
    }

    @Override
    protected void initView() {
    }
}
