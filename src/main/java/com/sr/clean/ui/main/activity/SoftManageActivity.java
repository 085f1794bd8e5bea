package com.sr.clean.ui.main.activity;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.ui.main.bean.AppInfoBean;
import com.sr.clean.ui.main.presenter.SoftManagePresenter;

import java.util.List;

/**
 * The installed apps with size and install time; the checked ones are uninstalled.
 */
public class SoftManageActivity extends CheckedAppListActivity<SoftManagePresenter> {

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_soft_manage;
    }

    @Override
    void onListReady() {
        mBtnDel.setText(R.string.file_manager_uninstall);
    }

    @Override
    void onButtonClick() {
        // The whole row list goes to the presenter, checked or not.
        mPresenter.uninstall(mAdapter.getApps());
    }

    @Override
    boolean countsOnButton() {
        return false;
    }

    /** Lists the apps again on each return, so the uninstalled ones leave the list. */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after the first open, so this is the first scan as well.
        mPresenter.scanApps();
    }

    public void showApps(List<AppInfoBean> rows) {
        // Shows the rows the presenter scanned.
        showRows(rows);
    }
}
