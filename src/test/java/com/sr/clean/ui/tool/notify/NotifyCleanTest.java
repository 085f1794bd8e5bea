package com.sr.clean.ui.tool.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shurui.clean.R;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.main.activity.PhonePremisActivity;
import com.sr.clean.ui.main.widget.CleanCountTracker;
import com.sr.clean.ui.tool.notify.activity.NotifyCleanDetailActivity;
import com.sr.clean.ui.tool.notify.activity.NotifyCleanGuideActivity;
import com.sr.clean.ui.tool.notify.bean.NotificationInfo;
import com.sr.clean.ui.tool.notify.manager.NotifyCleanManager;
import com.sr.clean.ui.tool.notify.service.NotificationCleanService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NotifyCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The manager is a shared singleton. Clearing it keeps notifications from earlier tests out of
     * each count.
     */
    @Before
    public void emptyList() {
        NotifyCleanManager.getInstance().getNotifications().clear();
    }

    /**
     * Lets debounced click listeners enable themselves again for the next test.
     */
    @After
    public void enableClicksAgain() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void linkOpensGuideThenAccessLetsTheServiceCollectNotificationsThatTheDetailCleans() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "shuruiclean://com.shurui.clean/native_no_params?a_name=tool.notify.activity.NotifyCleanGuideActivity"));
        // MainActivity opens the activity named by the link's a_name parameter.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NotifyCleanGuideActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<NotifyCleanGuideActivity> controller = Robolectric.buildActivity(NotifyCleanGuideActivity.class, open).setup();
        NotifyCleanGuideActivity guide = controller.get();
        guide.findViewById(R.id.tv_clean).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getWindow().findViewById(R.id.tv_goto).performClick();
        // The helper is started last, over the settings page.
        assertEquals(PhonePremisActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity returns the latest start first, so the settings intent comes
        // second.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());

        grantAccess();
        // Pausing and resuming stands in for returning from settings. With access granted, the
        // guide opens the detail and finishes.
        controller.pause().resume();
        Intent detailIntent = shadowOf(guide).getNextStartedActivity();
        assertEquals(NotifyCleanDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        NotificationCleanService service = Robolectric.setupService(NotificationCleanService.class);
        ShadowNotificationListenerService listener = Shadow.extract(service);
        listener.addActiveNotification("com.example.chat", 1, notification("Tom", "hello"));
        // A notification already showing is collected when the listener connects.
        service.onListenerConnected();
        String key = listener.addActiveNotification("com.example.mail", 2, notification("Inbox", "3 new"));
        // After the connect only the mail notification remains active, so index 0 is the one just
        // posted.
        service.onNotificationPosted(service.getActiveNotifications()[0]);
        assertEquals(0, service.getActiveNotifications().length);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts its own notification, id 1002, while it holds cleaned notifications.
        assertNotNull(shadowOf(nm).getNotification(1002));

        NotifyCleanDetailActivity detail = Robolectric.buildActivity(NotifyCleanDetailActivity.class, detailIntent).setup().get();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 320, 1000);
        // Collected notifications are listed newest first.
        assertEquals("Inbox", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvNotificationTitle)).getText().toString());

        // Cleaning empties the list and the manager, and removes notification 1002.
        detail.findViewById(R.id.tv_clean).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(NotifyCleanManager.getInstance().getNotifications().isEmpty());
        assertNull(shadowOf(nm).getNotification(1002));
        // The clean animation runs to its end (its Lottie loads off the main thread) and opens the finish page.
        for (int i = 0; i < 100 && shadowOf(detail).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(NewCleanFinishPlusActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideClosesOnTheSecondReturnFromSettingsWithoutAccess() {
        ActivityController<NotifyCleanGuideActivity> controller = Robolectric.buildActivity(NotifyCleanGuideActivity.class).setup();
        NotifyCleanGuideActivity guide = controller.get();
        // Each return from settings without access shows the toast. The second return also closes
        // the guide.
        for (int trip = 0; trip < 2; trip++) {
            assertFalse(guide.isFinishing());
            guide.findViewById(R.id.tv_clean).performClick();
            ShadowAlertDialog.getLatestDialog().getWindow().findViewById(R.id.tv_goto).performClick();
            controller.pause().resume();
            ShadowLooper.idleMainLooper();
            assertEquals(guide.getString(R.string.tool_get_premis), ShadowToast.getTextOfLatestToast());
        }
        assertTrue(guide.isFinishing());
    }

    @Test
    public void serviceLeavesNotificationsWhileCleaningIsOffOfAppsKeptInTheSettingsAndOngoingOnes() {
        NotificationCleanService service = Robolectric.setupService(NotificationCleanService.class);
        ShadowNotificationListenerService listener = Shadow.extract(service);
        listener.addActiveNotification("com.example.chat", 1, notification("Tom", "hello"));
        service.onListenerConnected();
        // Cleaning is not switched on yet here, so the connect takes nothing.
        assertEquals(1, service.getActiveNotifications().length);

        CleanCountTracker.setCleanEnabled(true);
        install("com.example.chat", "Chat");
        NotifyCleanDetailActivity detail = Robolectric.buildActivity(NotifyCleanDetailActivity.class).setup().get();
        detail.findViewById(R.id.tv_setting).performClick();
        RecyclerView apps = detail.findViewById(R.id.recyclerView);
        apps.measure(0, 0);
        apps.layout(0, 0, 320, 1000);
        assertEquals(1, apps.getAdapter().getItemCount());
        // Selecting the app in the settings list keeps its notifications.
        apps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelect).performClick();
        Notification ongoing = notification("Music", "playing");
        ongoing.flags |= Notification.FLAG_ONGOING_EVENT;
        listener.addActiveNotification("com.example.music", 2, ongoing);
        // Reconnecting goes over the active notifications again. The kept app's notification and
        // the ongoing one both stay.
        service.onListenerConnected();
        assertEquals(2, service.getActiveNotifications().length);
        assertTrue(NotifyCleanManager.getInstance().getNotifications().isEmpty());
    }

    @Test
    public void theServiceNotificationOpensTheDetailOnlyWithAccessAndCleaningOnAndItsButtonCleans() {
        NotificationCleanService service = Robolectric.setupService(NotificationCleanService.class);
        // The list action opens the detail only when access is granted and cleaning is on;
        // otherwise it opens the guide.
        Intent list = new Intent(NotificationCleanService.ACTION_LIST);
        CleanCountTracker.setCleanEnabled(true);
        service.onStartCommand(list, 0, 1);
        assertEquals(NotifyCleanGuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        grantAccess();
        CleanCountTracker.setCleanEnabled(false);
        service.onStartCommand(list, 0, 2);
        assertEquals(NotifyCleanGuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        CleanCountTracker.setCleanEnabled(true);
        service.onStartCommand(list, 0, 3);
        assertEquals(NotifyCleanDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ShadowNotificationListenerService listener = Shadow.extract(service);
        listener.addActiveNotification("com.example.chat", 1, notification("Tom", "hello"));
        service.onListenerConnected();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(1002));
        // ACTION_CLEAN, sent from the service notification's button, cleans without opening any
        // page.
        service.onStartCommand(new Intent(NotificationCleanService.ACTION_CLEAN), 0, 4);
        assertTrue(NotifyCleanManager.getInstance().getNotifications().isEmpty());
        assertNull(shadowOf(nm).getNotification(1002));
    }

    @Test
    public void aNewQqMessageGivesTheOlderOnesOfItsChatItsIntent() {
        CleanCountTracker.setCleanEnabled(true);
        NotificationCleanService service = Robolectric.setupService(NotificationCleanService.class);
        ShadowNotificationListenerService listener = Shadow.extract(service);
        String qq = "com.tencent.mobileqq";
        // "Tom (2)" and "Tom (3)" share the chat name before the bracketed count, while Amy is a
        // different chat.
        listener.addActiveNotification(qq, 1, notification("Tom (2)", "hi", 1));
        listener.addActiveNotification(qq, 2, notification("Amy", "hey", 2));
        service.onListenerConnected();
        listener.addActiveNotification(qq, 3, notification("Tom (3)", "there", 3));
        service.onNotificationPosted(service.getActiveNotifications()[0]);

        List<NotificationInfo> taken = NotifyCleanManager.getInstance().getNotifications();
        // The list is newest first: Tom (3), Amy, Tom (2). The older Tom message takes the newest
        // one's intent, and Amy keeps its own.
        assertEquals(3, taken.size());
        PendingIntent newest = taken.get(0).intent;
        assertSame(newest, taken.get(2).intent);
        assertNotSame(newest, taken.get(1).intent);
    }

    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void grantAccess() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationListenerAccessGranted(new ComponentName(app, NotificationCleanService.class), true);
    }

    /**
     * A distinct request code and action give each notification its own PendingIntent, so
     * assertSame and assertNotSame can tell them apart.
     */
    private Notification notification(String title, String text, int request) {
        Notification notification = notification(title, text);
        notification.contentIntent = PendingIntent.getActivity(app, request, new Intent("chat" + request), PendingIntent.FLAG_IMMUTABLE);
        return notification;
    }

    private Notification notification(String title, String text) {
        return new Notification.Builder(app, "chat").setContentTitle(title).setContentText(text)
                .setSmallIcon(android.R.drawable.stat_notify_chat).build();
    }
}
