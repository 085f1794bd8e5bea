package com.sr.clean.ui.usercenter.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;

public class PermissionActivity extends BaseActivity {

    ImageView iv_back;
    LinearLayout line_permiht;
    LinearLayout line_xfc;
    LinearLayout line_dingwei;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        iv_back.setOnClickListener(view -> finish());
    }

    @Override
    public void netError() {
    }
}
