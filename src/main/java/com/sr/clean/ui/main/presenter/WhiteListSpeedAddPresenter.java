/*
 * Lists installed non-system apps that are not yet in a chosen stored list, and adds selected apps
 * to that list. A type of exactly "white_list" selects the "white_list_install_packe_name" key in
 * the shared preferences file; any other type, including null, selects
 * "white_list_soft_install_packe_name". scanData fills the in-memory list, getData exposes it, and
 * addWhiteList removes the chosen beans from it and merges their package names into the stored
 * set.
 */
package com.sr.clean.ui.main.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.WhiteListSpeedAddActivity;
import com.sr.clean.ui.main.bean.AppInfoBean;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class WhiteListSpeedAddPresenter extends RxPresenter<WhiteListSpeedAddActivity, MainModel> {
    /**
     * Serves as the Context for both preferences and the package manager.
     */
    RxAppCompatActivity mContext;
    /**
     * Filled by getApplicationInfo, exposed by getData, and pruned by addWhiteList.
     */
    private List<AppInfoBean> apps = new ArrayList<>();

    @Inject
    public WhiteListSpeedAddPresenter(RxAppCompatActivity context) {
        mContext = context;
    }

    /**
     * This merges rather than replaces. Example: stored {a, b} plus list [b, c] gives {a, b, c}.
     * It fills a new HashSet because Android forbids changing the set returned by getStringSet.
     */
    public void updateCache(List<AppInfoBean> list) {
        Set<String> app = new HashSet<>();
        for (AppInfoBean appInfoBean : list) {
            app.add(appInfoBean.packageName);
        }

        SharedPreferences white_list_install_packe = mContext.getSharedPreferences("caches_name_white_list_install_packe", Context.MODE_PRIVATE);
        Set<String> white_list_install_packe_name = white_list_install_packe.getStringSet("white_list_install_packe_name", new HashSet<String>());
        SharedPreferences.Editor edit = white_list_install_packe.edit();
        app.addAll(white_list_install_packe_name);
        edit.putStringSet("white_list_install_packe_name", app);
        edit.commit();
    }

    /**
     * Same merge as updateCache, but against the soft key.
     */
    public void updateSoftCache(List<AppInfoBean> list) {
        Set<String> app = new HashSet<>();
        for (AppInfoBean appInfoBean : list) {
            app.add(appInfoBean.packageName);
        }

        SharedPreferences white_list_install_packe = mContext.getSharedPreferences("caches_name_white_list_install_packe", Context.MODE_PRIVATE);
        Set<String> white_list_install_packe_name = white_list_install_packe.getStringSet("white_list_soft_install_packe_name", new HashSet<String>());
        SharedPreferences.Editor edit = white_list_install_packe.edit();
        app.addAll(white_list_install_packe_name);
        edit.putStringSet("white_list_soft_install_packe_name", app);
        edit.commit();
    }

    public void addWhiteList(List<AppInfoBean> infoBeans, String type) {
        // Removal relies on AppInfoBean equality, so the chosen apps leave the list the view is
        // showing.
        apps.removeAll(infoBeans);
        if ("white_list".equals(type)) {
            updateCache(infoBeans);
        } else {
            updateSoftCache(infoBeans);
        }
    }

    public Set<String> getCacheWhite() {
        SharedPreferences white_list_install_packe = mContext.getSharedPreferences("caches_name_white_list_install_packe", Context.MODE_PRIVATE);
        return white_list_install_packe.getStringSet("white_list_install_packe_name", new HashSet<String>());
    }

    public Set<String> getSoftCacheWhite() {
        SharedPreferences white_list_install_packe = mContext.getSharedPreferences("caches_name_white_list_install_packe", Context.MODE_PRIVATE);
        return white_list_install_packe.getStringSet("white_list_soft_install_packe_name", new HashSet<String>());
    }

    public void scanData(String type) {
        // Any exception is discarded, so apps keeps whatever was added before the failure.
        try {
            apps.clear();
            getApplicationInfo(type);
        } catch (Exception e) {

        }
    }

    public List<AppInfoBean> getData() {
        // This returns the live list, not a copy, so later scans and removals show through.
        return apps;
    }


    public void getApplicationInfo(String type) {

        List<PackageInfo> localList = mContext.getPackageManager()
                .getInstalledPackages(0);
        Set<String> strings;
        // The same type rule as in addWhiteList, so a scan hides exactly the apps that
        // addWhiteList would store under that type.
        if ("white_list".equals(type)) {
            strings = getCacheWhite();
        } else {
            strings = getSoftCacheWhite();
        }
        for (int i = 0; i < localList.size(); i++) {
            PackageInfo pak = localList.get(i);
            // Keeps only apps without FLAG_SYSTEM, meaning apps not installed in the system image.
            if ((pak.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                // One fixed package name is always left out of the list.
                if (!"com.shurui.clean".equals(pak.packageName)) {

                    boolean black = false;
                    // black becomes true if the package name is in the stored set; the loop keeps
                    // going after a match, which leaves the result unchanged.
                    for (String string : strings) {
                        if (string.equals(pak.packageName)) {
                            black = true;
                        }
                    }

                    if (!black) {
                        AppInfoBean myProcess = new AppInfoBean();
                        // Each label and icon is loaded through the package manager, so the scan's
                        // cost grows with the number of listed apps.
                        myProcess.name = pak.applicationInfo.loadLabel(mContext.getPackageManager()).toString();
                        myProcess.icon = pak.applicationInfo
                                .loadIcon(mContext.getPackageManager());
                        // firstInstallTime is in milliseconds since the epoch, as with
                        // System.currentTimeMillis.
                        myProcess.installTime = pak.firstInstallTime;
                        myProcess.packageName = pak.packageName;
                        apps.add(myProcess);
                    }
                }
            }
        }
    }
}
