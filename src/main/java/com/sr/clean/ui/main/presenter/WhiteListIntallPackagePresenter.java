/*
 * Keeps the stored set under the "white_list_soft_install_packe_name" key in a private preferences
 * file, shows it to the view, and rewrites it after entries are removed. getData clears the
 * in-memory list, rebuilds it with one bean per stored package name through
 * WhiteListSpeedPresenter.appInfo, and passes it to the view. updateCache then removes the given
 * beans from that same list and stores the package names that are left. Call getData before
 * updateCache: on an empty list, updateCache stores an empty set and wipes the stored one.
 */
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
    /**
     * Filled only by getData; updateCache treats it as the current stored contents.
     */
    private List<AppInfoBean> apps = new ArrayList<>();

    @Inject
    public WhiteListIntallPackagePresenter(RxAppCompatActivity context) {
        mContext = context;
    }

    /**
     * Example: list held a, b, c and the user removes b, so the stored set becomes {a, c}.
     */
    public void updateCache(List<AppInfoBean> list) {
        // Removal relies on AppInfoBean equality; the remaining entries' package names are then
        // written back, replacing the whole stored set.
        apps.removeAll(list);
        Set<String> app = new HashSet<>();
        for (AppInfoBean appInfoBean : apps) {
            app.add(appInfoBean.packageName);
        }

        // The list WhiteListSpeedAddPresenter adds to for any type other than "white_list".
        SharedPreferences white_list_install_packe = mContext.getSharedPreferences("caches_name_white_list_install_packe", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = white_list_install_packe.edit();
        edit.putStringSet("white_list_soft_install_packe_name", app);
        // commit writes synchronously, so a following getCacheWhite sees the new set.
        edit.commit();
    }

    public Set<String> getCacheWhite() {
        SharedPreferences white_list_install_packe = mContext.getSharedPreferences("caches_name_white_list_install_packe", Context.MODE_PRIVATE);
        // Gives an empty set when the key has never been written, so getData then shows an empty
        // list.
        return white_list_install_packe.getStringSet("white_list_soft_install_packe_name", new HashSet<String>());
    }

    public void getData() {
        // Cleared first so repeated calls do not add the same apps twice.
        apps.clear();
        Set<String> caches = getCacheWhite();
        for (String cache : caches) {
            apps.add(WhiteListSpeedPresenter.appInfo(mContext, cache));
        }

        mView.setApps(apps);
    }
}
