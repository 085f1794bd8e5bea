package com.sr.clean.ui.main.activity;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.presenter.ImagePreviewPresenter;

public class PreviewImageActivity extends BaseActivity<ImagePreviewPresenter> {

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_image;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void netError() {
    }
}
