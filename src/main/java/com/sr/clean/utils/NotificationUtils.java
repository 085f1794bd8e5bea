package com.sr.clean.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.sr.clean.R;
import com.sr.common.utils.AppContext;

/**
 * The app's own status-bar notifications: their channel and the shade's background.
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "notify_clean";

    private NotificationUtils() {
    }

    /** A quiet builder on the app's channel (created on first use from Android 8). */
    public static NotificationCompat.Builder createNotificationBuilder() {
        Context context = AppContext.getContext();
        // Channels exist only from API 26; on older systems the builder ignores the channel ID.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose ID already exists does not add a second one, so this runs
            // on every call. Low importance means no sound.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID);
    }

    /** Whether the notification shade is dark (night mode), so custom text must be light. */
    public static boolean isBkgCloseToDark() {
        int uiMode = AppContext.getContext().getResources().getConfiguration().uiMode;
        // Only the night bits of uiMode count, so an undefined night mode reads as light.
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
