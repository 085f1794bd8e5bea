package com.sr.clean.ui.main.presenter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.PhoneAccessActivity;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Phone speed-up: lists the running user apps (this app and the speed-up white list left out)
 * and stops the chosen ones.
 */
public class PhoneAccessPresenter extends RxPresenter<PhoneAccessActivity, MainModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    NoClearSPHelper mSPHelper;

    @Inject
    public PhoneAccessPresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    public ArrayList<FirstJunkInfo> getRunningApps() {
        return getRunningApps(mActivity);
    }

    public long speedUp(List<FirstJunkInfo> apps) {
        return speedUp(mActivity, apps);
    }

    /** The speed-up white list, as WhiteListSpeedAddPresenter stores it for type "white_list". */
    private static Set<String> getWhiteList(Context context) {
        // The file and key must match what WhiteListSpeedAddPresenter writes. With nothing stored,
        // the white list is empty. The returned set must not be changed in place.
        return context.getSharedPreferences("caches_name_white_list_install_packe", Context.MODE_PRIVATE)
                .getStringSet("white_list_install_packe_name", new HashSet<String>());
    }

    /** Running user apps, this app and the speed-up white list left out; also used by cooling. */
    public static ArrayList<FirstJunkInfo> getRunningApps(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();
        Set<String> whiteList = getWhiteList(context);
        LinkedHashMap<String, FirstJunkInfo> apps = new LinkedHashMap<>();
        // May be null, which counts as no running processes.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Falls back to the process name when the process reports no package list.
                String[] packages = process.pkgList != null ? process.pkgList : new String[]{process.processName};
                for (String pkg : packages) {
                    if (pkg == null || pkg.equals(context.getPackageName()) || whiteList.contains(pkg)) {
                        continue;
                    }
                    ApplicationInfo info;
                    try {
                        info = pm.getApplicationInfo(pkg, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        continue;
                    }
                    // System apps are never listed.
                    if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        continue;
                    }
                    // One entry per package. Its pid is the first process seen, and each new entry
                    // starts selected.
                    FirstJunkInfo app = apps.get(pkg);
                    if (app == null) {
                        app = new FirstJunkInfo();
                        app.setAppPackageName(pkg);
                        app.setAppName(info.loadLabel(pm).toString());
                        app.setGarbageIcon(info.loadIcon(pm));
                        app.setPid(process.pid);
                        app.setSelect(true);
                        apps.put(pkg, app);
                    }
                    // Memory of every process holding the package adds up.
                    app.setTotalSize(app.getTotalSize() + memoryOf(am, process.pid));
                }
            }
        }
        return new ArrayList<>(apps.values());
    }

    private static long memoryOf(ActivityManager am, int pid) {
        Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[]{pid});
        // Total PSS comes in kilobytes. Example: 2,048 becomes 2,097,152 bytes.
        return infos == null || infos.length == 0 || infos[0] == null ? 0L : infos[0].getTotalPss() * 1024L;
    }

    /** Stops the selected apps and answers the memory they held. */
    public static long speedUp(Context context, List<FirstJunkInfo> apps) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        long freed = 0L;
        for (FirstJunkInfo app : apps) {
            if (app.isSelect()) {
                am.killBackgroundProcesses(app.getAppPackageName());
                // The amount counted is the memory seen at scan time, not memory measured after
                // the stop.
                freed += app.getTotalSize();
            }
        }
        return freed;
    }
}
