package com.sr.clean.keeplive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;

import com.sr.clean.keeplive.service.LocalService;
import com.sr.clean.keeplive.service.RemoteService;
import com.sr.clean.ui.main.activity.PhoneAccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Checks that launch starts both keep-alive services, that losing one restarts it, and that the
 * foreground notification opens the speed-up page.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    @Test
    public void appStartsTheServicesWhichRestartTheirPeerAndTheNotificationOpensSpeedUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Application creation has already started both services, Local first and then Remote; the
        // two reads depend on that order.
        assertEquals(LocalService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(RemoteService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        LocalService local = Robolectric.buildService(LocalService.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(local).getLastForegroundNotification();
        assertNotNull(notification);
        // The first bound connection is taken as the link to RemoteService. Reporting it lost must
        // start RemoteService again.
        ServiceConnection toRemote = shadowOf(app).getBoundServiceConnections().get(0);

        toRemote.onServiceDisconnected(new ComponentName(app, RemoteService.class));
        assertEquals(RemoteService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Sending the notification's PendingIntent must open PhoneAccessActivity.
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PhoneAccessActivity.class.getName(), opened.getComponent().getClassName());
    }
}
