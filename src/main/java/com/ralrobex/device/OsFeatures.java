package com.ralrobex.device;

import android.os.Build;

/**
 * What the running Android version supports, read once.
 */
public class OsFeatures {

    /** Display cutouts (notches) can be laid out into: Android 9+. */
    public static final boolean supportsDisplayCutout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    /** SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (dark status-bar icons): Android 6+. */
    public static final boolean supportsLightStatusBar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    /** Android 7.1 throws BadTokenException from a Toast shown after its window went away. */
    public static final boolean needsToastHook = Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1;

    /** Switches the Toast hook off where it is needed. */
    public static boolean toastHookDisabled = false;
}
