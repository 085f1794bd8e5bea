package com.sr.clean.ui.main.activity;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.presenter.WhiteListSettingPresenter;

/**
 * The white lists: speed-up and install packages, each opening its own list.
 */
public class WhiteListSettingActivity extends BaseActivity<WhiteListSettingPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_white_list_setting;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        // Each list has its own page; nothing is passed, and each page loads its own list.
        findViewById(R.id.tv_white_list_speed).setOnClickListener(v -> startActivity(WhiteListSpeedManageActivity.class));
        findViewById(R.id.tv_white_list_install).setOnClickListener(v -> startActivity(WhiteListInstallPackgeManageActivity.class));
    }

    @Override
    public void netError() {
    }
}
