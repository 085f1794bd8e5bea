package com.sr.clean.keeplive.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.sr.clean.R;
import com.sr.clean.keeplive.receive.NotificationClickReceiver;

/**
 * Keeps a keep-alive service in the foreground with the app's ongoing notification; tapping it
 * sends NotificationClickReceiver its action.
 */
public class KeepAliveHelper {

    public static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "keep_alive";

    public static void keepAlive(Service service) {
        Notification.Builder builder;
        // From API 26 a notification needs a channel. Creating an existing channel again only
        // updates it, so calling this on every start is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(service, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(service);
        }
        Intent click = new Intent(service, NotificationClickReceiver.class)
                .setAction(NotificationClickReceiver.ACTION_CLICK_NOTIFICATION);
        // Request code 0 and FLAG_UPDATE_CURRENT reuse one pending intent across calls. From API
        // 23 it is also marked immutable.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        Notification notification = builder
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText(service.getString(R.string.keep_alive_content))
                .setContentIntent(PendingIntent.getBroadcast(service, 0, click, flags))
                .setOngoing(true)
                .build();
        // The same id every call, so repeated calls replace the one notification rather than
        // adding another.
        service.startForeground(NOTIFICATION_ID, notification);
    }
}
