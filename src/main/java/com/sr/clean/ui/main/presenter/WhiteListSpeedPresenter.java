package com.sr.clean.ui.main.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.WhiteListSpeedManageActivity;
import com.sr.clean.ui.main.bean.AppInfoBean;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Reads and removes the apps of the speed-up white list, the set WhiteListSpeedAddPresenter adds
 * to for type "white_list".
 */
public class WhiteListSpeedPresenter extends RxPresenter<WhiteListSpeedManageActivity, MainModel> {
    public static final String TYPE = "white_list";
    /**
     * PREFS and KEY must match what the white-list writer uses, or the stored list is no longer
     * found.
     */
    private static final String PREFS = "caches_name_white_list_install_packe";
    private static final String KEY = "white_list_install_packe_name";
    private final RxAppCompatActivity mActivity;

    @Inject
    public WhiteListSpeedPresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    private SharedPreferences prefs() {
        return mActivity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public List<AppInfoBean> getApps() {
        List<AppInfoBean> apps = new ArrayList<>();
        // No stored set gives an empty list. The order of the rows follows the set, so it is not
        // fixed.
        for (String pkg : prefs().getStringSet(KEY, new HashSet<>())) {
            apps.add(appInfo(mActivity, pkg));
        }
        return apps;
    }

    /** Removes the checked rows' apps from the white list. */
    public void removeChecked(List<AppInfoBean> rows) {
        // The stored set is copied before editing because a set returned by getStringSet must not
        // be changed in place.
        Set<String> kept = new HashSet<>(prefs().getStringSet(KEY, new HashSet<>()));
        for (AppInfoBean row : rows) {
            if (row.isSelect) {
                kept.remove(row.packageName);
            }
        }
        // commit writes synchronously on the calling thread before returning.
        prefs().edit().putStringSet(KEY, kept).commit();
    }

    /** A row for a listed package: its label and icon, or just its name when it is not installed. */
    public static AppInfoBean appInfo(Context context, String pkg) {
        AppInfoBean bean = new AppInfoBean();
        bean.packageName = pkg;
        bean.name = pkg;
        // A package that is not installed keeps its package name as its label and has no icon.
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
            bean.name = info.loadLabel(pm).toString();
            bean.icon = info.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return bean;
    }
}
