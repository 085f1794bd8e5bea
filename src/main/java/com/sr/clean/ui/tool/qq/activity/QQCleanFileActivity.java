package com.sr.clean.ui.tool.qq.activity;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.tool.qq.presenter.QQCleanFilePresenter;

/**
 * QQ received files.
 */
public class QQCleanFileActivity extends BaseActivity<QQCleanFilePresenter> {

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qq_clean_file;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void netError() {
    }
}
