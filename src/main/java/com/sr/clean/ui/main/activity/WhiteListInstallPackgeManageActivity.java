package com.sr.clean.ui.main.activity;

import android.content.Intent;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.ui.main.bean.AppInfoBean;
import com.sr.clean.ui.main.presenter.WhiteListIntallPackagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The install-package white list: checked apps are removed, and "add" opens the installed apps to
 * add more.
 */
public class WhiteListInstallPackgeManageActivity extends CheckedAppListActivity<WhiteListIntallPackagePresenter> {

    /**
     * Starts empty, so a click before the first setApps finds nothing checked.
     */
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
    void onListReady() {
        mBtnDel.setText(R.string.white_list_remove);
        // The type "install_package" is not "white_list", so the add page works on the
        // install-package list.
        findViewById(R.id.tv_add).setOnClickListener(v -> startActivity(new Intent(this, WhiteListSpeedAddActivity.class)
                .putExtra(WhiteListSpeedAddActivity.EXTRA_TYPE, "install_package")));
    }

    @Override
    boolean countsOnButton() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, including coming back from the add page, and on the first open.
        mPresenter.getData();
    }

    @Override
    void onButtonClick() {
        List<AppInfoBean> checked = new ArrayList<>();
        for (AppInfoBean row : mApps) {
            if (row.isSelect) {
                checked.add(row);
            }
        }
        // Sends only the checked rows, then reloads the list from the presenter.
        mPresenter.updateCache(checked);
        mPresenter.getData();
    }

    /**
     * The apps of the install-package white list, as the presenter read them.
     */
    public void setApps(List<AppInfoBean> apps) {
        mApps = apps;
        showRows(apps);
    }
}
