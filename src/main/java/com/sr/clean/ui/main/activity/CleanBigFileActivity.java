package com.sr.clean.ui.main.activity;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.presenter.CleanBigFilePresenter;

public class CleanBigFileActivity extends BaseActivity<CleanBigFilePresenter> {

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_big_file;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void netError() {
    }
}
