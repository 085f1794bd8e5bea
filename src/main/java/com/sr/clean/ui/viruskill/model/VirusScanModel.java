package com.sr.clean.ui.viruskill.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.viruskill.contract.VirusScanContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the apps the user installed from the package manager and judges each one.
 */
public class VirusScanModel implements VirusScanContract.ScanModel {

    /** The installed apps that are not part of the system, with name, package and icon. */
    public ArrayList<FirstJunkInfo> loadInstalledApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> installed = pm.getInstalledApplications(0);
        ArrayList<FirstJunkInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : installed) {
            // Apps with the system flag are left out, so an empty list means no app besides system
            // ones.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            FirstJunkInfo app = new FirstJunkInfo();
            app.setAppPackageName(info.packageName);
            // loadLabel gives a CharSequence; the app name is stored as a String.
            app.setAppName(String.valueOf(info.loadLabel(pm)));
            app.setGarbageIcon(info.loadIcon(pm));
            apps.add(app);
        }
        return apps;
    }

    /**
     * A plain check in place of a virus engine: an app built to be debugged lets any other
     * program attach to it and read its data, so it counts as a risk.
     */
    public boolean isRisky(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            // An app removed between listing and checking counts as no risk.
            return false;
        }
    }
}
