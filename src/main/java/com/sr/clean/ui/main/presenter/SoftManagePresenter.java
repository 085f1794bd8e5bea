package com.sr.clean.ui.main.presenter;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.SoftManageActivity;
import com.sr.clean.ui.main.bean.AppInfoBean;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SoftManagePresenter extends RxPresenter<SoftManageActivity, MainModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public SoftManagePresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The installed user apps (not system apps, not this app) with the size of their package.
     */
    public void scanApps() {
        // The PackageManager is fetched once here and then used on the io thread.
        final PackageManager pm = mActivity.getPackageManager();
        addSubscribe(Observable.fromCallable(() -> {
            List<AppInfoBean> apps = new ArrayList<>();
            // With flags 0 no extra package details are loaded. applicationInfo can still be null,
            // so the check below skips those packages.
            for (PackageInfo pak : pm.getInstalledPackages(0)) {
                // Skips system apps and this app itself.
                if (pak.applicationInfo == null
                        || (pak.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                        || mActivity.getPackageName().equals(pak.packageName)) {
                    continue;
                }
                AppInfoBean app = new AppInfoBean();
                app.name = pak.applicationInfo.loadLabel(pm).toString();
                app.icon = pak.applicationInfo.loadIcon(pm);
                app.packageName = pak.packageName;
                app.installTime = pak.firstInstallTime;
                app.versionName = pak.versionName;
                // packageSize is only the length of the base package file. It keeps its default
                // when sourceDir is null.
                if (pak.applicationInfo.sourceDir != null) {
                    app.packageSize = new File(pak.applicationInfo.sourceDir).length();
                }
                apps.add(app);
            }
            return apps;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apps -> {
                    // The view may be gone by the time the scan finishes.
                    if (mView != null) {
                        mView.showApps(apps);
                    }
                }, throwable -> {
                }));
    }

    /**
     * Asks the system to uninstall each checked app.
     */
    public void uninstall(List<AppInfoBean> apps) {
        // Starts one system uninstall screen for each checked app, in list order. Nothing waits
        // for or reads the outcome.
        for (AppInfoBean app : apps) {
            if (app.isSelect) {
                mActivity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + app.packageName)));
            }
        }
    }
}
