package com.sr.clean.ui.main.activity;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.bean.AppInfoBean;
import com.sr.clean.ui.main.presenter.WhiteListIntallPackagePresenter;

import java.util.ArrayList;
import java.util.List;

public class WhiteListInstallPackgeManageActivity extends BaseActivity<WhiteListIntallPackagePresenter> {

    private List<AppInfoBean> mApps = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_white_list_install_packge_manage;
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

    /**
     * The apps of the install-package white list, as the presenter read them.
     */
    public void setApps(List<AppInfoBean> apps) {
        mApps = apps;
    }
}
