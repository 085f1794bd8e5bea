/*
 * Reports whether this app's own process is running at foreground importance and logs each running
 * process name while checking. A null context or a null process list gives false.
 */
package com.sr.clean.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class AppLifecycleUtil {
    public static boolean isAppOnForeground(Context context) {
        if (context == null)
            return false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            LogUtils.i("=dev-"+process.processName);
            // Only a process named exactly like the package counts, so a foreground process whose
            // name carries a ":" suffix does not make this true.
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
