package com.sr.clean.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ralrobex.adsdk.database.AdSdkDb;
import com.ralrobex.adsdk.http.api.AdApiList;
import com.ralrobex.adsdk.report2.ReportManager;
import com.shurui.clean.R;
import com.sr.adserver.AdServer;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.main.activity.SplashADActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The ad jobs as the app runs them, against the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    private static AdServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AdServer.start();
        AdApiList.Companion.setBaseUrl(server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void splashShowsTheAdThenOpensMain() throws Exception {
        SplashADActivity splash = Robolectric.buildActivity(SplashADActivity.class).setup().get();
        ViewGroup container = splash.findViewById(R.id.splash_ad_container);
        waitFor(() -> container.getChildCount() > 0);
        assertTrue(shadowOf(splash).getNextStartedActivity() == null);
        assertTrue(server.received("/adsAdPos/general").toString().contains("1101"));

        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cleanHomeShowsFeedAds() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup slot = main.findViewById(R.id.ad_one);
        waitFor(() -> slot.getVisibility() == View.VISIBLE && slot.getChildCount() > 0);
        assertTrue(slot.getChildCount() > 0);
    }

    @Test
    public void adEventsAreStoredAndUploaded() throws Exception {
        SplashADActivity splash = Robolectric.buildActivity(SplashADActivity.class).setup().get();
        ViewGroup container = splash.findViewById(R.id.splash_ad_container);
        waitFor(() -> container.getChildCount() > 0);
        waitFor(() -> unreportedEvents() > 0);
        // The upload the SDK makes at start (the periodic one lives as long as the process).
        ReportManager.INSTANCE.flushAndSchedule();
        waitFor(() -> {
            ShadowLooper.idleMainLooper();
            return server.received("/adsReportingEvent/submit").toString().contains("1101");
        });
        waitFor(() -> unreportedEvents() == 0);
    }

    /** Room refuses the main thread: counts the stored, not yet uploaded events on another. */
    private static int unreportedEvents() {
        FutureTask<Integer> task = new FutureTask<>(
                () -> AdSdkDb.Companion.getDatabase().getAdEventDao().getUnreported().size());
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            return -1;
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }
}
