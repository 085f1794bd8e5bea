package com.sr.clean.ui.usercenter.activity;

import android.widget.ImageView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.usercenter.presenter.FeedBackPresenter;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> {

    /**
     * Must be set before initView runs, because it is used there with no null check.
     */
    ImageView iv_back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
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
