package com.sr.clean.utils.permission;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the app may draw over other apps (the floating-window permission).
 */
public class FloatPermissionUtil {

    private FloatPermissionUtil() {
    }

    public static boolean isHashSuspendedWindowPermission(Context context) {
        // Settings.canDrawOverlays exists only from API 23.
        return Settings.canDrawOverlays(context);
    }
}
