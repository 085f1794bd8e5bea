package com.sr.clean.ui.tool.notify.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.sr.clean.ui.main.widget.CleanCountTracker;
import com.sr.clean.ui.tool.notify.bean.NotificationInfo;
import com.sr.clean.ui.tool.notify.manager.NotifyCleanManager;

/**
 * Notification cleaning's listener: while cleaning is enabled it takes each clearable notification
 * of another app (not one the user keeps) out of the status bar into NotifyCleanManager's list, and
 * shows the app's own notification with the count. Its actions clean the list or open the page.
 */
public class NotificationCleanService extends NotificationListenerService {
    public static final String ACTION_CLEAN = "action.sr.clean.notification_clean";
    public static final String ACTION_LIST = "action.sr.clean.notification_list";
    private static final int NOTIFICATION_ID = 1002;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        NotifyCleanManager.getInstance().setListening(true);
        // Notifications shown before the listener connected never reach onNotificationPosted, so
        // the ones already in the status bar are taken here.
        StatusBarNotification[] active = getActiveNotifications();
        // With a null result there is nothing to take.
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                collect(sbn);
            }
        }
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        NotifyCleanManager.getInstance().setListening(false);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        collect(sbn);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent matches neither action, so nothing is done.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_CLEAN.equals(action)) {
            NotifyCleanManager.getInstance().clearAll();
            updateNotification(this);
        } else if (ACTION_LIST.equals(action)) {
            NotifyCleanManager.openCleanPage(this, 0);
        }
        // If the system kills the service, it is not recreated to replay a clean or list action.
        return START_NOT_STICKY;
    }

    private void collect(StatusBarNotification sbn) {
        // Skipped: anything while cleaning is off, notifications the user cannot clear, this app's
        // own, and kept packages. Without the own-package check, the count notification would be
        // taken again each time it is re-posted.
        if (sbn == null || !CleanCountTracker.isCleanEnabled() || !sbn.isClearable()
                || getPackageName().equals(sbn.getPackageName())
                || CleanCountTracker.getPackages().contains(sbn.getPackageName())) {
            return;
        }
        Notification notification = sbn.getNotification();
        NotificationInfo info = new NotificationInfo();
        info.pkg = sbn.getPackageName();
        info.title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        info.content = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        info.time = sbn.getPostTime();
        info.intent = notification.contentIntent;
        // The icon is drawn now so the list can still show it later.
        info.icon = appIcon(info.pkg);
        NotifyCleanManager.getInstance().addNotification(info);
        // The notification is stored before it leaves the status bar, so it can still be opened
        // from the list through its content intent.
        cancelNotification(sbn.getKey());
        updateNotification(this);
    }

    private Bitmap appIcon(String pkg) {
        try {
            Drawable drawable = getPackageManager().getApplicationIcon(pkg);
            // The intrinsic size is -1 for drawables without one. max(1, ...) keeps createBitmap
            // from getting a size of zero or less, which it rejects.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                    Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Shows the app's notification with the number of notifications taken, or removes it when none
     * are left.
     */
    public static void updateNotification(Context context) {
        if (context == null) {
            return;
        }
        NotifyCleanManager manager = NotifyCleanManager.getInstance();
        // The count is refreshed before it decides between showing and cancelling.
        manager.updateCount();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // At zero nothing is built, so the notification is cancelled.
        Notification notification = manager.getCount() > 0 ? manager.buildNotification(context) : null;
        if (notification != null) {
            notificationManager.notify(NOTIFICATION_ID, notification);
        } else {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }
}
