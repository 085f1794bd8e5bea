/*
 * Keeps the list of captured notifications in one process-wide instance and keeps the rest of the
 * app in step with it. Additions and removals post a NotifyChangeEvent on the default EventBus.
 * Removals also add to the cleaned total in CleanCountTracker and ask NotificationCleanService to
 * refresh its ongoing notification, which buildNotification draws from the current list. A delayed
 * check on the Handler rebinds the listener service if the listening flag is still false eight
 * seconds later.
 */
package com.sr.clean.ui.tool.notify.manager;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.sr.clean.R;
import com.sr.clean.ui.main.widget.CleanCountTracker;
import com.sr.clean.ui.tool.notify.activity.NotifyCleanDetailActivity;
import com.sr.clean.ui.tool.notify.activity.NotifyCleanGuideActivity;
import com.sr.clean.ui.tool.notify.util.NotificationAccessChecker;
import com.sr.clean.ui.tool.notify.model.NotifyChangeEvent;
import com.sr.clean.ui.tool.notify.bean.NotificationInfo;
import com.sr.clean.ui.tool.notify.service.NotificationCleanService;
import com.sr.clean.utils.NotificationUtils;
import com.sr.common.utils.AppContext;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 管理通知清理扫描到的通知列表
 */
public class NotifyCleanManager {
    //通知列表扫描结果
    private final ArrayList<NotificationInfo> notifications = new ArrayList<NotificationInfo>();

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private volatile static NotifyCleanManager instance = null;
    /**
     * Snapshot of the list size taken by updateCount. It does not follow later additions or
     * removals until updateCount runs again.
     */
    private int count = 0;

    private NotifyCleanManager() {
    }

    /**
     * The unlocked null test skips the lock once the instance exists. The second test inside the
     * lock stops two racing first callers from each creating one.
     */
    public static NotifyCleanManager getInstance() {
        if (instance == null) {
            synchronized (NotifyCleanManager.class) {
                if (instance == null) {
                    instance = new NotifyCleanManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the live list itself, so changes made through it post no event and refresh nothing.
     */
    public ArrayList<NotificationInfo> getNotifications() {
        return notifications;
    }

    public void updateCount() {
        count = notifications.size();
    }

    public int getCount() {
        return count;
    }

    /**
     * Appends at the end in the order given. Null or empty input changes nothing and posts no
     * event.
     */
    public void addNotifications(ArrayList<NotificationInfo> items) {
        if (items != null && items.size() > 0) {
            notifications.addAll(items);
            EventBus.getDefault().post(new NotifyChangeEvent());
        }
    }

    /**
     * Inserts at the front, then shares the new intent with matching entries before listeners are
     * told of the change.
     */
    public void addNotification(NotificationInfo info) {
        if (info != null) {
            notifications.add(0, info);
            attachIntent(info);
            EventBus.getDefault().post(new NotifyChangeEvent());
        }
    }

    /**
     * Applies only to entries of the qqPackage package. It copies the new entry's PendingIntent to
     * every entry of that package whose base title matches. The new entry is already in the list
     * at index 0, so it also matches itself and keeps its own intent.
     */
    private void attachIntent(NotificationInfo info) {
        if (info == null || info.intent == null || info.title == null) {
            return;
        }
        if (!qqPackage.equals(info.pkg)) {
            return;
        }
        String title = extractTitle(info.title.toString());
        if (TextUtils.isEmpty(title)) {
            return;
        }
        PendingIntent pendingIntent = info.intent;
        for (int i = 0; i < notifications.size(); i++) {
            NotificationInfo item = notifications.get(i);
            if (item != null) {
                if (qqPackage.equals(item.pkg)) {
                    if (!TextUtils.isEmpty(item.title)) {
                        if (title.equals(extractTitle(item.title.toString()))) {
                            item.intent = pendingIntent;
                        }
                    }
                }
            }
        }
    }

    /**
     * Cuts the text at the first '(' and trims it, so "Group (3)" gives "Group". A '(' at index 0
     * is kept because the test needs index > 0. Null or empty input gives an empty string.
     */
    private String extractTitle(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        int index = value.indexOf('(');
        if (index > 0) {
            value = value.substring(0, index);
        }
        return value.trim();
    }

    /**
     * Removes the first entry equal to info. It then adds 1 to the cleaned total, posts an event
     * carrying 1 and refreshes the ongoing notification.
     */
    public void removeNotification(NotificationInfo info) {
        if (info != null) {
            notifications.remove(info);
            CleanCountTracker.addCleanedCount(1);
            NotifyChangeEvent event = new NotifyChangeEvent();
            event.count = 1;
            EventBus.getDefault().post(event);
            NotificationCleanService.updateNotification(AppContext.getContext());
        }
    }

    /**
     * 移除某个包名的所有通知消息
     */
    public void removeByPackage(String pkg) {
        if (!TextUtils.isEmpty(pkg)) {
            int count = 0;
            // Walks backwards so that removing index i does not shift the entries still to be
            // visited. For [A, B, A] it removes index 2, then index 0.
            for (int i = notifications.size() - 1; i >= 0; i--) {
                NotificationInfo info = notifications.get(i);
                if (info != null && pkg.equals(info.pkg)) {
                    notifications.remove(i);
                    count++;
                }
            }
            // Tracker, event and refresh run once with the total, and not at all when nothing
            // matched.
            if (count > 0) {
                CleanCountTracker.addCleanedCount(count);
                NotifyChangeEvent event = new NotifyChangeEvent();
                event.count = count;
                EventBus.getDefault().post(event);
                NotificationCleanService.updateNotification(AppContext.getContext());
            }
        }
    }

    /**
     * Records how many entries were cleared. Unlike the other removals, it posts no event and does
     * not refresh the ongoing notification.
     */
    public void clearAll() {
        int count = notifications.size();
        if (count > 0) {
            notifications.clear();
            CleanCountTracker.addCleanedCount(count);
        }
    }

    /**
     * 8000 ms wait before the listening flag is checked.
     */
    private static final long cleanDelay = 8 * 1000;
    /**
     * Built with the no-argument constructor, so delayed work runs on the looper of the thread
     * that first created the instance.
     */
    private final Handler handler = new Handler();
    /**
     * Read only by loadActiveNotifications. A false value there triggers a rebind.
     */
    private boolean listening = false;

    /**
     * 设置通知是否在监听中
     */
    public void setListening(boolean value) {
        listening = value;
    }

    /**
     * 延迟检查监听状态，未在监听时重新绑定服务
     */
    public void scheduleDelayedRefresh() {
        // Below API 19, or without notification access, nothing is scheduled.
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        if (!NotificationAccessChecker.isPermissionGranted()) {
            return;
        }
        // Each call posts its own check, so several calls within 8 s lead to several checks.
        handler.postDelayed(() -> loadActiveNotifications(), cleanDelay);
    }

    /**
     * 未在监听时重新绑定通知监听服务
     */
    private void loadActiveNotifications() {
        // The flag is read when the delay ends, so setListening(true) made in the meantime
        // prevents the rebind.
        if (!listening) {
            rebindListenerService(AppContext.getContext());
        }
    }

    /**
     * 重新绑定通知监听服务
     */
    @SuppressLint("NewApi")
    public void rebindListenerService(Context context) {
        // Returns quietly without a context or without notification access.
        if (context == null) {
            return;
        }
        if (!NotificationAccessChecker.isPermissionGranted()) {
            return;
        }
        //请求重新绑定通知监听服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // requestRebind exists from Android N on. Any error is ignored so that the component
            // toggle below still runs.
            try {
                NotificationListenerService.requestRebind(new ComponentName(context, NotificationCleanService.class));
            } catch (Throwable e) {
            }
        }
        //禁用后再启用组件，使其重新绑定
        try {
            // The order matters: disabling comes first and enabling last, so the service ends up
            // enabled. DONT_KILL_APP keeps the app process running through both changes. Failures
            // are swallowed.
            PackageManager pm = context.getPackageManager();
            pm.setComponentEnabledSetting(new ComponentName(context, NotificationCleanService.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(new ComponentName(context, NotificationCleanService.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } catch (Throwable e) {
        }
    }

    /**
     * Only notifications from this package take part in intent sharing in attachIntent.
     */
    private static final String qqPackage = "com.tencent.mobileqq";

    /**
     * 根据目前通知列表构造一个通知
     */
    @SuppressLint("NewApi")
    public Notification buildNotification(Context context) {
        // Returns null without a context, so callers must handle a missing notification.
        if (context == null) {
            return null;
        }
        // The number shown counts every stored entry, including several from one package, while
        // the icons below are per package.
        int count = notifications.size();
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.layout_notification_fast_clean);
        contentView.setTextViewText(R.id.tvCleanCount, Html.fromHtml(context.getString(R.string.notification_clean_count, count)));
        // On a dark notification background both text views turn white. Otherwise the layout's own
        // colours stay.
        if (NotificationUtils.isBkgCloseToDark()) {
            contentView.setTextColor(R.id.tvCleanCount, Color.WHITE);
            contentView.setTextColor(R.id.tvNotifyDesc, Color.WHITE);
        }
        // 每个包名只保留一条通知，包名为空的不计入
        ArrayList<NotificationInfo> packageNotices = new ArrayList<NotificationInfo>();
        // Keeps the first entry met for each package in list order. Entries with an empty package
        // leave notExisted false and are never added. For packages A, A, B, "" the result is A, B.
        for (int i = 0; i < count; i++) {
            NotificationInfo item = notifications.get(i);
            if (item != null) {
                String pkg = item.pkg;
                boolean notExisted = false;
                if (!TextUtils.isEmpty(pkg)) {
                    notExisted = true;
                    for (int temp = 0; temp < packageNotices.size(); temp++) {
                        NotificationInfo packageItem = packageNotices.get(temp);
                        if (packageItem != null) {
                            if (pkg.equals(packageItem.pkg)) {
                                notExisted = false;
                                break;
                            }
                        }
                    }
                }
                if (notExisted) {
                    packageNotices.add(item);
                }
            }
        }
        // More than five packages shows tvNotifyDesc and caps the icons at the five slots. For 7
        // packages, icons 1 to 5 show along with the description.
        int packetSize = packageNotices.size();
        final int max = 5;
        if (packetSize > max) {
            contentView.setViewVisibility(R.id.tvNotifyDesc, View.VISIBLE);
            packetSize = max;
        } else {
            contentView.setViewVisibility(R.id.tvNotifyDesc, View.GONE);
        }
        // All five slots start hidden, and only entries with a bitmap make theirs visible. An
        // entry without an icon leaves a gap at its index.
        int[] icons = new int[]{R.id.ivIcon1, R.id.ivIcon2, R.id.ivIcon3, R.id.ivIcon4, R.id.ivIcon5};
        contentView.setViewVisibility(icons[0], View.GONE);
        contentView.setViewVisibility(icons[1], View.GONE);
        contentView.setViewVisibility(icons[2], View.GONE);
        contentView.setViewVisibility(icons[3], View.GONE);
        contentView.setViewVisibility(icons[4], View.GONE);
        for (int i = 0; i < packetSize; i++) {
            NotificationInfo item = packageNotices.get(i);
            if (item != null) {
                if (item.icon != null) {
                    contentView.setImageViewBitmap(icons[i], item.icon);
                    contentView.setViewVisibility(icons[i], View.VISIBLE);
                }
            }
        }
        // Both PendingIntents use request code 0 but different actions, so the system treats them
        // as distinct. The clean button and the whole layout each start NotificationCleanService
        // with their own action.
        Intent intentClean = new Intent(context, NotificationCleanService.class);
        intentClean.setAction("action.sr.clean.notification_clean");
        PendingIntent pendingCleanIntent = PendingIntent.getService(context, 0, intentClean,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        contentView.setOnClickPendingIntent(R.id.btnClean, pendingCleanIntent);

        Intent intentClick = new Intent(context, NotificationCleanService.class);
        intentClick.setAction("action.sr.clean.notification_list");
        PendingIntent pendingClickIntent = PendingIntent.getService(context, 0, intentClick,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        contentView.setOnClickPendingIntent(R.id.layoutNotifyClean, pendingClickIntent);

        // setWhen uses the build time, so each rebuild carries a new timestamp.
        NotificationCompat.Builder builder = NotificationUtils.createNotificationBuilder();
        builder.setContent(contentView)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.applogo);
        return builder.build();
    }

    /**
     * 统一的打开通知清理界面入口
     */
    public static void openCleanPage(Context context, int source) {
        // The detail page opens only when notification access is granted and cleaning is enabled.
        // Otherwise the guide page opens. The source argument plays no part in the choice.
        if (NotificationAccessChecker.isPermissionGranted() && CleanCountTracker.isCleanEnabled()) {
            NotifyCleanDetailActivity.start(context);
        } else {
            NotifyCleanGuideActivity.start(context);
        }
    }
}
