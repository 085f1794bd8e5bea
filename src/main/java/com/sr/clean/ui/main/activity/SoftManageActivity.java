package com.sr.clean.ui.main.activity;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.presenter.SoftManagePresenter;

public class SoftManageActivity extends BaseActivity<SoftManagePresenter> {

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_soft_manage;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void netError() {
    }
}
