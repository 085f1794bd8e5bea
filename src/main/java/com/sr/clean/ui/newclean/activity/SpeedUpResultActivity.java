package com.sr.clean.ui.newclean.activity;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.newclean.presenter.ActivityPresenter;

public class SpeedUpResultActivity extends BaseActivity<ActivityPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speed_up_result;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void netError() {
    }
}
