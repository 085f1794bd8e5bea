package com.sr.clean.ui.external.wifi;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.newclean.presenter.ExternalScenePresenter;

public class ExternalSceneActivity extends BaseActivity<ExternalScenePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_external_scene;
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
