package com.sr.clean.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import android.view.ViewGroup;

import com.google.gson.Gson;
import com.ralrobex.adsdk.http.api.AdApiList;
import com.shurui.clean.R;
import com.sr.adserver.AdServer;
import com.sr.clean.base.AppHolder;
import com.sr.clean.scheme.util.ActivityStack;
import com.sr.clean.ui.external.battery.BatteryPopActivity;
import com.sr.clean.ui.external.wifi.ExternalSceneActivity;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.main.activity.SplashADHotActivity;
import com.sr.clean.ui.main.bean.InsertAdSwitchInfoList;
import com.sr.clean.utils.update.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Checks what the app opens while it sits in the background: the charging pop-up, the Wi-Fi scene,
 * and the hot splash ad on the way back to the front. Timed pulses only fire when the test
 * advances `time`.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundScenesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final TestScheduler time = new TestScheduler();

    @Before
    public void setUp() {
        // This map is static, so it outlives a single test; clearing it keeps activities recorded
        // by an earlier test from carrying over.
        ActivityStack.activityMap.clear();
        // Every computation-scheduler timer runs on `time`, which only moves when advanced by
        // hand; tearDown puts the real schedulers back.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        // Both scene switches are open with displayTime 30 and showRate 3; the Wi-Fi test's second
        // broadcast relies on that displayTime limit.
        AppHolder.getInstance().setInsertAdSwitchInfoList(new Gson().fromJson("{\"data\":["
                + "{\"configKey\":\"page_desk_battery_info\",\"isOpen\":true,\"displayTime\":30,\"showRate\":3},"
                + "{\"configKey\":\"page_wifi_external\",\"isOpen\":true,\"displayTime\":30,\"showRate\":3}]}",
                InsertAdSwitchInfoList.class));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // The holder is a static singleton, so the switches are cleared to keep them out of other
        // tests.
        AppHolder.getInstance().setInsertAdSwitchInfoList(null);
    }

    @Test
    public void chargingInTheBackgroundOpensTheBatteryScene() {
        // Plug value 0 means running on battery, so the first pulse must find no charging and
        // start nothing.
        plugged(0);
        toBackground();
        time.advanceTimeBy(AppApplication.PULSE_MILLIS, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());

        // The change to AC is what the next pulse reacts to. A further pulse with the plug
        // unchanged must not open a second scene.
        plugged(BatteryManager.BATTERY_PLUGGED_AC);
        time.advanceTimeBy(AppApplication.PULSE_MILLIS, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals(BatteryPopActivity.class.getName(), nextStarted());
        time.advanceTimeBy(AppApplication.PULSE_MILLIS, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        assertNull("one scene a plug-in", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wifiInTheBackgroundOpensTheSceneWithinItsLimits() {
        toBackground();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connectivity manager must already report Wi-Fi as connected when the broadcast
        // arrives.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        Intent scene = shadowOf(app).getNextStartedActivity();
        assertEquals(ExternalSceneActivity.class.getName(), scene.getComponent().getClassName());
        // The popup count is read only after the scene has gone through create and destroy.
        Robolectric.buildActivity(ExternalSceneActivity.class, scene).setup().destroy();
        assertEquals(1, PreferenceUtil.getPopupWifi().getPopupCount());

        // The same broadcast again at once is still inside the 30 displayTime, so no second scene
        // may start.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertNull("not again within displayTime", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backToTheFrontShowsTheHotSplashAdThenThePageLeft() throws Exception {
        // The server is stopped in finally, so a failing assertion does not leave it running.
        AdServer server = AdServer.start();
        AdApiList.Companion.setBaseUrl(server.url());
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // A first launch must not bring up the hot splash; only coming back from stop does.
            assertNull(hotSplash(main.get()));
            main.pause().stop();
            main.restart().start().resume();
            Intent hot = hotSplash(main.get());
            SplashADHotActivity splash = Robolectric.buildActivity(SplashADHotActivity.class, hot).setup().get();
            ViewGroup container = splash.findViewById(R.id.splash_ad_container);
            // The ad arrives over real HTTP on other threads, so this waits in wall-clock time, up
            // to 10 s, idling the main looper every 50 ms.
            long end = System.currentTimeMillis() + 10000;
            while (container.getChildCount() == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("the splash ad shows", container.getChildCount() > 0);
            assertTrue(server.received("/adsAdPos/general").toString().contains("1101"));
            // Moves both clocks one second at a time, for at most 7 seconds; the splash must have
            // closed by then.
            for (int i = 0; i < 7 && !splash.isFinishing(); i++) {
                time.advanceTimeBy(1, TimeUnit.SECONDS);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            assertTrue(splash.isFinishing());
            // The splash finishes without starting anything, which leaves the user on the page
            // they left.
            assertNull("back to the page left", shadowOf(splash).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }

    /**
     * Drains the activities main has started and returns the first hot splash intent, or null.
     * Every intent before it is consumed.
     */
    private static Intent hotSplash(MainActivity main) {
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(SplashADHotActivity.class.getName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * Stops a main page, then marks this process as cached in the activity manager so the app
     * reads itself as backgrounded. Finally it drops whatever the page started.
     */
    private void toBackground() {
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the main page opened on its own
        }
    }

    private void plugged(int plug) {
        // A sticky broadcast, so a later read of ACTION_BATTERY_CHANGED gets this plug value, as
        // it would from the system.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, plug));
    }

    /**
     * Returns null when nothing was started.
     */
    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
