package com.sr.clean.ui.tool.notify.util;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.sr.clean.ui.tool.notify.service.NotificationCleanService;
import com.sr.common.utils.AppContext;

/**
 * Whether the user has given the app notification access (the listener of notification cleaning).
 */
public class NotificationAccessChecker {

    private NotificationAccessChecker() {
    }

    public static boolean isPermissionGranted() {
        Context context = AppContext.getContext();
        // Without an application context access cannot be checked, so it counts as not granted.
        if (context == null) {
            return false;
        }
        // From API 27 the system answers for this exact listener component. Earlier, only the
        // enabled package list is available, which checks the package, not the service.
        if (Build.VERSION.SDK_INT >= 27) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return manager.isNotificationListenerAccessGranted(new ComponentName(context, NotificationCleanService.class));
        }
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
