package com.sr.clean.ui.main.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.WhiteListInstallPackgeManageActivity;
import com.sr.clean.ui.main.bean.AppInfoBean;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class WhiteListIntallPackagePresenter extends RxPresenter<WhiteListInstallPackgeManageActivity, MainModel> {
    private RxAppCompatActivity mContext;
    private List<AppInfoBean> apps = new ArrayList<>();

    @Inject
    public WhiteListIntallPackagePresenter(RxAppCompatActivity context) {
        mContext = context;
    }

    public void updateCache(List<AppInfoBean> list) {
        // Removal relies on AppInfoBean equality; the remaining entries' names are then written
        // back, replacing the whole stored set.
        apps.removeAll(list);
        Set<String> app = new HashSet<>();
        for (AppInfoBean appInfoBean : apps) {
            app.add(appInfoBean.name);
        }

        // Same preferences file as WhiteListSpeedAddPresenter, but this presenter reads and writes
        // the "white_list_directory" key only.
        SharedPreferences white_list_install_packe = mContext.getSharedPreferences("caches_name_white_list_install_packe", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = white_list_install_packe.edit();
        edit.putStringSet("white_list_directory", app);
        // commit() writes synchronously, so a following getData() sees the new set.
        edit.commit();
    }

    public Set<String> getCacheWhite() {
        SharedPreferences white_list_install_packe = mContext.getSharedPreferences("caches_name_white_list_install_packe", Context.MODE_PRIVATE);
        // Returns an empty set when nothing has been stored yet; the returned set is not modified
        // here.
        return white_list_install_packe.getStringSet("white_list_directory", new HashSet<String>());
    }

    public void getData() {
        // Cleared first so repeated calls rebuild the list rather than append duplicates.
        apps.clear();
        Set<String> caches = getCacheWhite();
        for (String cache : caches) {
            // Beans rebuilt from the cache carry only a name; icon, package name and install time
            // stay unset.
            AppInfoBean infoBean = new AppInfoBean();
            infoBean.name = cache;
            apps.add(infoBean);
        }

        mView.setApps(apps);
    }
}
