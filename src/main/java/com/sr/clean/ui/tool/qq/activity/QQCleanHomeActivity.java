package com.sr.clean.ui.tool.qq.activity;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.tool.qq.presenter.QQCleanHomePresenter;

/**
 * QQ clean home.
 */
public class QQCleanHomeActivity extends BaseActivity<QQCleanHomePresenter> {

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qq_clean_home;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void netError() {
    }
}
