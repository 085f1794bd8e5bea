package com.sr.clean.utils.permission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings pages where the user grants a permission.
 */
public class SkipSystemUtils {

    /** Request code the settings page answers to in onActivityResult. */
    public static final int REQUEST_SUSPENDED_WINDOW = 272;

    private SkipSystemUtils() {
    }

    /** Opens the floating-window permission page of this app. */
    public static void goToSuspendedToastSetting(Activity activity) {
        // The package URI opens this app's own entry instead of the full list.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivityForResult(intent, REQUEST_SUSPENDED_WINDOW);
        } catch (ActivityNotFoundException e) {
            // Some devices lack the per-app page, so the general list is tried; if that is missing
            // too, the exception propagates.
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), REQUEST_SUSPENDED_WINDOW);
        }
    }
}
