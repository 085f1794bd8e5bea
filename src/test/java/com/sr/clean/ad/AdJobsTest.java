package com.sr.clean.ad;

import static com.sr.clean.Waiting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.comm.managers.GDTADManager;
import com.ralrobex.adsdk.database.AdSdkDb;
import com.ralrobex.adsdk.download.gdt.GDTDownloadConfirmActivity;
import com.ralrobex.adsdk.init.AdsInitializer;
import com.ralrobex.adsdk.init2.AdManager;
import com.ralrobex.adsdk.interactive.config.InteractiveConfig;
import com.ralrobex.adsdk.interactive.listener.InteractiveListener;
import com.ralrobex.adsdk.view.web.WebViewActivity;
import com.ralrobex.adsdk.http.api.AdApiList;
import com.ralrobex.adsdk.report2.ReportManager;
import com.shurui.clean.R;
import com.sr.adserver.AdServer;
import com.sr.appserver.AppServer;
import com.sr.clean.base.AppHolder;
import com.sr.clean.mvp.RetrofitClient;
import com.sr.clean.securitycenter.function.CameraScanActivity;
import com.sr.clean.securitycenter.function.WiFiSecurityResultActivity;
import com.sr.clean.ui.main.bean.SwitchInfoList;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.main.activity.SplashADActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;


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

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper();
        AppHolder.getInstance().setInsertAdSwitchInfoList(null);
        AppHolder.getInstance().setSwitchInfoList(null);
    }

    @Test
    public void wifiResultShowsTheInterstitialTheAppServerSwitchesOn() throws Exception {
        AppServer appServer = AppServer.start();
        appServer.setInsertAdSwitch("page_wifi_security_result", true, "1202");
        String appServerUrl = RetrofitClient.getBaseUrl();
        RetrofitClient.setBaseUrl(appServer.url());
        try {
            Robolectric.buildActivity(SplashADActivity.class).setup();
            waitFor(() -> AppHolder.getInstance().getInsertAdMidasId("page_wifi_security_result") != null);
            assertTrue(appServer.requests().contains("GET /ad/insert/switch"));
        } finally {
            RetrofitClient.setBaseUrl(appServerUrl);
            appServer.stop();
        }
        WiFiSecurityResultActivity page = Robolectric.buildActivity(WiFiSecurityResultActivity.class).setup().get();
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        int layers = decor.getChildCount();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> decor.getChildCount() > layers);
        assertTrue(server.received("/adsAdPos/insertScreen").toString().contains("1202"));
        ViewGroup layer = (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
        assertEquals(page.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                layer.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void withoutItsSwitchTheWifiResultRequestsNoInterstitial() throws Exception {
        int asked = server.received("/adsAdPos/insertScreen").size();
        Robolectric.buildActivity(WiFiSecurityResultActivity.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Thread.sleep(300);
        assertEquals(asked, server.received("/adsAdPos/insertScreen").size());
    }

    @Test
    public void aWatchedRewardVideoOpensTheCameraCheckAndIsReported() throws Exception {
        MainActivity main = tapCameraCheckVideo().get();
        waitFor(() -> adDialog() != null);
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        adDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(CameraScanActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // invoke, strategy, request, success, present, exposure; the present not before the success
        waitFor(() -> rewardEvents().size() >= 6);
        List<Integer> types = new ArrayList<>();
        for (JsonElement e : rewardEvents()) {
            types.add(e.getAsJsonObject().get("eventType").getAsInt());
        }
        assertTrue(types.toString(), types.containsAll(java.util.Arrays.asList(1, 2, 4, 5, 6, 7)));
        waitFor(() -> eventTime(6) != -1);
        assertTrue(eventTime(5) <= eventTime(6));
    }

    @Test
    public void clickingAGdtAppAdAsksToConfirmTheDownload() throws Exception {
        GDTADManager.apkInfoUrl = server.url() + "/gdt/apkInfo?id=1";
        try {
            ActivityController<MainActivity> controller = tapCameraCheckVideo();
            MainActivity main = controller.get();
            waitFor(() -> adDialog() != null);
            ((ViewGroup) adDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null
                    && GDTDownloadConfirmActivity.class.getName().equals(
                            shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
            GDTDownloadConfirmActivity confirm = Robolectric.buildActivity(GDTDownloadConfirmActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            assertEquals("Placeholder app", ((TextView) confirm.findViewById(
                    com.ralrobex.adsdk.R.id.adsdk_tv_name)).getText().toString());
            confirm.findViewById(com.ralrobex.adsdk.R.id.adsdk_tv_confirm).performClick();
            assertTrue(confirm.isFinishing());
            adDialog().dismiss();
            controller.pause().stop().destroy(); // the reward session ends with its activity
        } finally {
            GDTADManager.apkInfoUrl = null;
        }
    }

    @Test
    public void aClickOnTheInteractiveAdOpensItsPageInTheSdkBrowser() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout slot = new FrameLayout(main);
        waitFor(AdsInitializer.INSTANCE::isReady);
        main.addContentView(slot, new ViewGroup.LayoutParams(300, 300));
        AdManager.showInteractiveAd(new InteractiveConfig.ConfigBuilder().setAdPosition(1501).setContainer(slot).build());
        waitFor(() -> slot.getChildCount() > 0);
        ViewGroup ad = (ViewGroup) slot.getChildAt(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the click debounce of a fresh clock
        ad.getChildAt(ad.getChildCount() - 1).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.example.com/ad-landing", page.getStringExtra("key_url"));
        Robolectric.buildActivity(WebViewActivity.class, page).setup();
    }

    @Test
    public void aSwitchedOffInteractiveAdIsNotShown() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout slot = new FrameLayout(main);
        waitFor(AdsInitializer.INSTANCE::isReady);
        int[] failure = {0};
        AdManager.showInteractiveAd(new InteractiveConfig.ConfigBuilder().setAdPosition(1502).setContainer(slot)
                .setListener(new InteractiveListener() {
                    @Override public void onPresent() { }
                    @Override public void onFailure(int code) { failure[0] = code; }
                    @Override public void onClose() { }
                    @Override public void onClick() { }
                }).build());
        waitFor(() -> failure[0] != 0);
        assertEquals(1503, failure[0]);
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void aRewardVideoThatCannotLoadOffersARetryThenGoesOnWithoutIt() throws Exception {
        GDTADManager.noAd = true;
        TTAdSdk.noAd = true;
        ActivityController<MainActivity> controller = tapCameraCheckVideo();
        try {
            MainActivity main = controller.get();
            waitFor(() -> retryButton() != null);
            assertTrue(shadowOf(main).peekNextStartedActivity() == null);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the click debounce of a fresh clock
            retryButton().performClick();
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(CameraScanActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            GDTADManager.noAd = false;
            TTAdSdk.noAd = false;
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aRewardRequestFromAClosedPageFailsAndLeavesTheNextOneFree() throws Exception {
        waitFor(AdsInitializer.INSTANCE::isReady);
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        closed.pause().stop().destroy();
        boolean[] failed = {false};
        new RewardAdLoader().loadRewardAd(closed.get(), 1405, "", "", "", new RewardAdLoader.RewardCallback() {
            @Override public void onFailed() { failed[0] = true; }
            @Override public void onClicked() { }
            @Override public void onRewardVerified(boolean rewarded) { }
            @Override public void onClosed() { }
        });
        assertTrue(failed[0]);

        tapCameraCheckVideo();
        waitFor(() -> adDialog() != null);
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS); // watched to the end: closing ends the session
        adDialog().dismiss();
        ShadowLooper.idleMainLooper();
    }

    /** The retry button of the SDK's reload dialog, while it is open. */
    private static View retryButton() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null
                : dialog.findViewById(com.ralrobex.adsdk.R.id.adsdk_tv_confirm);
    }

    /** The security tab, its camera-check video switched on, and a tap on the camera check. */
    private static ActivityController<MainActivity> tapCameraCheckVideo() throws InterruptedException {
        AppHolder.getInstance().setSwitchInfoList(new Gson().fromJson("{\"data\":[{\"configKey\":"
                + "\"page_security_home_video_adv_gj_3.4.0\",\"advertPosition\":\"advert_position_advert1\","
                + "\"isOpen\":true}]}", SwitchInfoList.class));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tab_security).performClick();
        ShadowLooper.idleMainLooper();
        // The double-tap guard drops a tap within a second, by the wall clock, of another test's tap
        Thread.sleep(1000);
        controller.get().findViewById(R.id.tv_camera_scan).performClick();
        return controller;
    }

    /** The placeholder reward video the GDT stand-in shows, while it is open. */
    private static Dialog adDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        View content = dialog.findViewById(android.R.id.content);
        ViewGroup group = content instanceof ViewGroup ? (ViewGroup) content : null;
        return group != null && group.getChildCount() > 0 && group.getChildAt(0) instanceof TextView
                && "Ad".contentEquals(((TextView) group.getChildAt(0)).getText()) ? dialog : null;
    }

    /** The reward video's (slot 1405) events the ad server has received so far. */
    private static JsonArray rewardEvents() {
        ReportManager.INSTANCE.flushAndSchedule();
        ShadowLooper.idleMainLooper();
        JsonArray events = new JsonArray();
        for (com.google.gson.JsonObject upload : server.received("/adsReportingEvent/submit")) {
            String params = upload.get("extraParamJson").getAsString();
            String list = JsonParser.parseString(params).getAsJsonObject().get("adEvents").getAsString();
            for (JsonElement e : JsonParser.parseString(list).getAsJsonArray()) {
                if (e.getAsJsonObject().get("adPos").getAsInt() == 1405) {
                    events.add(e);
                }
            }
        }
        return events;
    }

    /** The time of the event of this type in the invocation of the last reported success (earlier tests' clocks differ). */
    private static long eventTime(int type) {
        String invocation = null;
        for (JsonElement e : rewardEvents()) {
            if (e.getAsJsonObject().get("eventType").getAsInt() == 5) {
                invocation = e.getAsJsonObject().get("invokeUniqueId").getAsString();
            }
        }
        for (JsonElement e : rewardEvents()) {
            if (e.getAsJsonObject().get("eventType").getAsInt() == type
                    && e.getAsJsonObject().get("invokeUniqueId").getAsString().equals(invocation)) {
                return e.getAsJsonObject().get("eventTime").getAsLong();
            }
        }
        return -1;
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
}
