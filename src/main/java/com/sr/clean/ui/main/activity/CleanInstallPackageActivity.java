package com.sr.clean.ui.main.activity;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.bean.ApkFileInfo;
import com.sr.clean.ui.main.bean.AppInfoBean;
import com.sr.clean.ui.main.presenter.CleanInstallPackagePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The install packages found on the storage with their state against the installed apps; the
 * checked ones are deleted.
 */
public class CleanInstallPackageActivity extends CheckedAppListActivity<CleanInstallPackagePresenter> {

    /**
     * Runs parallel to the adapter's rows: entry i here is row i there. showApks keeps the two
     * lists in step.
     */
    private final List<ApkFileInfo> mApks = new ArrayList<>();

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_install_package;
    }

    @Override
    void onListReady() {
        // Mode 1 shows the version of the package instead of an install time.
        mAdapter.setDisplayMode(1);
        mPresenter.scanApks();
    }

    @Override
    void onButtonClick() {
        List<ApkFileInfo> selected = new ArrayList<>();
        // Relies on that parallel order. The loop bound is the size of mApks.
        for (int i = 0; i < mApks.size(); i++) {
            if (mAdapter.getApps().get(i).isSelect) {
                selected.add(mApks.get(i));
            }
        }
        List<ApkFileInfo> left = new ArrayList<>(mApks);
        // Only the entries deleteApks returns leave the list, so every other package stays shown.
        left.removeAll(mPresenter.deleteApks(selected));
        showApks(left);
    }

    public void showApks(List<ApkFileInfo> apks) {
        mApks.clear();
        mApks.addAll(apks);
        String[] states = getResources().getStringArray(R.array.install_package_states);
        List<AppInfoBean> apps = new ArrayList<>();
        for (ApkFileInfo apk : apks) {
            AppInfoBean app = new AppInfoBean();
            app.icon = apk.getApk_icon();
            // getInstalled() indexes install_package_states, so it must stay within that array.
            // The row reads as the file name followed by the state in brackets.
            app.name = new File(apk.getFilePath()).getName() + " (" + states[apk.getInstalled()] + ")";
            app.packageName = apk.getPackageName();
            app.packageSize = apk.getApkSize();
            app.versionName = apk.getVersionName();
            apps.add(app);
        }
        showRows(apps);
    }
}
