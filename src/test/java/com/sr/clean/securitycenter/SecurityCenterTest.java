package com.sr.clean.securitycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.sr.clean.Waiting.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Switch;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.securitycenter.function.CameraScanActivity;
import com.sr.clean.securitycenter.state.SecurityCenterItemState;
import com.sr.clean.securitycenter.function.PayEnvironmentActivity;
import com.sr.clean.securitycenter.function.VirusLibraryUpdateActivity;
import com.sr.clean.securitycenter.function.WiFiSecurityResultActivity;
import com.sr.clean.securitycenter.function.WiFiSecurityScanActivity;
import com.sr.clean.securitycenter.function.WifiSecurityFragment;
import com.sr.clean.securitycenter.function.adapter.WiFiSecurityResultAdapter;
import com.sr.clean.securitycenter.function.model.DeviceDelayInfo;
import com.sr.clean.ui.accountdetection.AccountDetectionActivity;
import com.sr.clean.ui.automaticvirus.AutomaticVirusActivity;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.main.activity.SplashADActivity;
import com.sr.clean.ui.newclean.activity.GoldCoinSuccessActivity;
import com.sr.clean.ui.viruskill.VirusKillActivity;
import com.sr.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.sr.clean.utils.update.PreferenceUtil;

import com.google.gson.Gson;
import com.ralrobex.adsdk.http.api.AdApiList;
import com.sr.adserver.AdServer;
import com.sr.appserver.AppServer;
import com.sr.clean.base.AppHolder;
import com.sr.clean.mvp.RetrofitClient;
import com.sr.clean.usercenter.MineTabTest;
import com.sr.clean.ui.main.bean.SwitchInfoList;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class SecurityCenterTest {
    private final TestScheduler scheduler = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
    }

    @After
    public void tearDown() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
        RxJavaPlugins.reset();
    }

    private void advance(long seconds) {
        for (long i = 0; i < seconds * 10; i++) {
            scheduler.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private MainActivity securityTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.shurui.clean.R.id.tab_security).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private String opened(MainActivity main, int viewId) {
        main.findViewById(viewId).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachFunctionOfTheTabOpensItsCheck() {
        MainActivity main = securityTab();
        assertEquals(VirusKillActivity.class.getName(), opened(main, R.id.bar_virus_scan));
        assertEquals(AutomaticVirusActivity.class.getName(), opened(main, R.id.bar_auto_virus));
        assertEquals(AccountDetectionActivity.class.getName(), opened(main, R.id.bar_account));
        assertEquals(PayEnvironmentActivity.class.getName(), opened(main, R.id.bar_pay));
        assertEquals(WiFiSecurityScanActivity.class.getName(), opened(main, R.id.bar_wifi));
        assertEquals(VirusLibraryUpdateActivity.class.getName(), opened(main, R.id.bar_virus_library));
        assertEquals(VirusKillOverallActivity.class.getName(), opened(main, R.id.tv_allKillVirus));
        // the recommended check, then the next one due
        assertEquals(AccountDetectionActivity.class.getName(), opened(main, R.id.view_recommend_bar));
        assertEquals(PayEnvironmentActivity.class.getName(), opened(main, R.id.view_recommend_bar));
        SecurityCenterItemState.Companion.getInstance().reset();
    }

    @Test
    public void virusScanJudgesEachInstalledApp() {
        installApp("com.example.safe", 0);
        installApp("com.example.debuggable", ApplicationInfo.FLAG_DEBUGGABLE);
        VirusKillActivity page = Robolectric.buildActivity(VirusKillActivity.class).setup().get();
        advance(3);
        // the app itself is installed too
        assertEquals("100%", ((TextView) page.findViewById(com.shurui.clean.R.id.txtPro)).getText().toString());
        assertEquals(page.getString(R.string.virus_scan_result, 1, 3),
                ((TextView) page.findViewById(R.id.tv_scan_title)).getText().toString());
        assertFalse(PreferenceUtil.getVirusKillTime());
    }

    @Test
    public void wholeDiskScanRunsWithStoragePermissionToTheFinishPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        VirusKillOverallActivity page = Robolectric.buildActivity(VirusKillOverallActivity.class).setup().get();
        advance(18);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
        assertFalse(PreferenceUtil.getKillVirusOverallTime());
    }

    @Test
    public void wholeDiskScanOfAnEmptyStorageRootStillReachesTheFinishPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Environment.getExternalStorageDirectory().mkdirs();
        Throwable[] crash = {null};
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        VirusKillOverallActivity page = Robolectric.buildActivity(VirusKillOverallActivity.class).setup().get();
        advance(18);
        assertNull(crash[0]);
        assertEquals(NewCleanFinishPlusActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wifiScanFromTheTabSavesWhatItFoundAndTheResultShowsIt() {
        WifiSecurityFragment.pingHost = "localhost";
        MainActivity main = securityTab();
        main.findViewById(R.id.bar_wifi).performClick();
        WiFiSecurityScanActivity scan = Robolectric.buildActivity(WiFiSecurityScanActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        advance(8);
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(WiFiSecurityResultActivity.class.getName(), next.getComponent().getClassName());
        WifiSecurityFragment scanPage = (WifiSecurityFragment) scan.getSupportFragmentManager().getFragments().get(0);
        DeviceDelayInfo saved = PreferenceUtil.getLastWifiScanData();
        assertEquals(scanPage.getScanDuration(), saved.getDelay());

        WiFiSecurityResultActivity result = Robolectric.buildActivity(WiFiSecurityResultActivity.class, next).setup().get();
        WiFiSecurityResultAdapter adapter = (WiFiSecurityResultAdapter)
                ((ExpandableListView) result.findViewById(R.id.expand_list_view)).getExpandableListAdapter();
        assertEquals("在线设备:  " + (saved.getDeviceList().size() + 1) + "台", adapter.getGroupAt(1).getParentTitle());
        String delay = adapter.getChildAt(3, 0).getMNetDetail().getDelay();
        // a delay of 0 counts as not measured and is shown as some other value
        assertTrue(delay, saved.getDelay() == 0 || delay.equals(saved.getDelay() + "ms"));
        assertFalse(PreferenceUtil.getWifiDetectionTime());
    }

    @Test
    public void wholeDiskScanWithStorageRefusedAsksAgainOrCloses() {
        VirusKillOverallActivity page = Robolectric.buildActivity(VirusKillOverallActivity.class).setup().get();
        ShadowActivity.PermissionsRequest ask = shadowOf(page).getLastRequestedPermission();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(page).getNextStartedActivity().getAction());
        page.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnCancle).performClick();
        assertTrue(page.isFinishing());
        advance(18);
        assertNull("no scan, no finish page", shadowOf(page).getNextStartedActivity());
        assertTrue(PreferenceUtil.getKillVirusOverallTime());
    }

    @Test
    public void automaticCheckWithoutOverlayPermissionSendsToItsSettingAndTakesTimesOnceGranted() {
        ShadowSettings.setCanDrawOverlays(false);
        AutomaticVirusActivity page = Robolectric.buildActivity(AutomaticVirusActivity.class).setup().get();
        TextView button = page.findViewById(R.id.tv_bottom_button);
        assertEquals("立即开启", button.getText().toString());
        button.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.bt_open_now).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(page).getNextStartedActivityForResult().intent.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        advance(1);
        assertFalse(prompt.isShowing());
        assertEquals("添加时间", button.getText().toString());
    }

    @Test
    public void automaticCheckKeepsTheSwitchedTime() {
        ShadowSettings.setCanDrawOverlays(true);
        AutomaticVirusActivity page = Robolectric.buildActivity(AutomaticVirusActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.recycle_view);
        list.measure(0, 0);
        list.layout(0, 0, 320, 470);
        Switch toggle = list.getChildAt(0).findViewById(R.id.sw_switch);
        toggle.performClick();
        assertEquals(1, PreferenceUtil.getAutoKillTimeList().size());
        assertTrue(PreferenceUtil.getAutoKillTimeList().get(0).isEnable());
        assertEquals(19, PreferenceUtil.getAutoKillTimeList().get(0).getHour());
    }

    @Test
    public void accountCheckFromTheTabEndsOnTheFinishPage() {
        MainActivity main = securityTab();
        main.findViewById(R.id.bar_account).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        AccountDetectionActivity page = Robolectric.buildActivity(AccountDetectionActivity.class, intent).setup().get();
        advance(10);
        assertEquals(NewCleanFinishPlusActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PreferenceUtil.getAccountDetectionTime());
    }

    @Test
    public void theGoldBubblesRewardVideoCollectsItsCoinsFromTheServerAndShowsThem() throws Exception {
        AdServer ads = AdServer.start();
        AdApiList.Companion.setBaseUrl(ads.url());
        AppServer server = AppServer.start();
        String appServer = RetrofitClient.getBaseUrl();
        RetrofitClient.setBaseUrl(server.url());
        MineTabTest.signIn(server, "wx-open-2", "小红");
        switchOn("page_security_home_video_adv_gj_3.4.0", "advert_position_advert2");
        try {
            MainActivity main = securityTab();
            main.findViewById(R.id.tv_gold_bubble).performClick();
            long end = System.currentTimeMillis() + 10000;
            // the SDK's loading dialog, then the reward video
            while ((ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().getClass() != Dialog.class)
                    && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            Dialog video = ShadowDialog.getLatestDialog();
            ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
            video.dismiss();
            Intent coins = null;
            end = System.currentTimeMillis() + 10000;
            while (coins == null && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                coins = shadowOf(main).getNextStartedActivity();
            }
            GoldCoinSuccessActivity page = Robolectric.buildActivity(GoldCoinSuccessActivity.class, coins).setup().get();
            assertEquals("到账20金币", ((TextView) page.findViewById(R.id.tv_coin_content)).getText().toString());
            assertTrue(server.requests().contains("GET /bubble/config"));
            assertTrue(server.requests().contains("POST /bubble/collect"));
        } finally {
            AppHolder.getInstance().setSwitchInfoList(null);
            RetrofitClient.setBaseUrl(appServer);
            server.stop();
            ads.stop();
        }
    }

    @Test
    public void theTabShowsTheFeedAdsSwitchedOn() throws Exception {
        AdServer ads = AdServer.start();
        AdApiList.Companion.setBaseUrl(ads.url());
        AppServer server = AppServer.start();
        server.setAdSwitch("page_security_home_feed_adv_gj_3.4.0", "advert_position_advert2", true, null);
        RetrofitClient.setBaseUrl(server.url());
        try {
            // the splash fetches the app server's ad switches
            Robolectric.buildActivity(SplashADActivity.class).setup();
            waitFor(() -> AppHolder.getInstance().checkAdSwitch("page_security_home_feed_adv_gj_3.4.0", "advert_position_advert2"));
            MainActivity main = securityTab();
            View tab = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof SecurityCenterFragment).findFirst().get().getView();
            ViewGroup two = tab.findViewById(R.id.ad_two);
            long end = System.currentTimeMillis() + 10000;
            while (two.getChildCount() == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(View.VISIBLE, two.getVisibility());
            assertTrue(two.getChildCount() > 0);
            assertEquals(View.GONE, tab.findViewById(R.id.ad_one).getVisibility());
            assertTrue(ads.received("/adsAdPos/general").toString().contains("1313"));
        } finally {
            AppHolder.getInstance().setSwitchInfoList(null);
            server.stop();
            ads.stop();
        }
    }

    private static void switchOn(String page, String position) {
        AppHolder.getInstance().setSwitchInfoList(new Gson().fromJson("{\"data\":[{\"configKey\":\"" + page
                + "\",\"advertPosition\":\"" + position + "\",\"isOpen\":true}]}", SwitchInfoList.class));
    }

    @Test
    public void theGoldCoinPageWithoutItsModelSaysSoAndCloses() {
        GoldCoinSuccessActivity page = Robolectric.buildActivity(GoldCoinSuccessActivity.class).setup().get();
        assertTrue(page.isFinishing());
        assertEquals("非法参数", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payCameraAndLibraryScansRunFromTheTabToTheFinishPage() {
        MainActivity main = securityTab();
        assertTrue(PreferenceUtil.getPayDetectionTime());
        runsToTheFinishPage(main, R.id.bar_pay, PayEnvironmentActivity.class);
        assertFalse(PreferenceUtil.getPayDetectionTime());
        runsToTheFinishPage(main, R.id.tv_camera_scan, CameraScanActivity.class);
        assertFalse(PreferenceUtil.getCameraScanDetectionTime());
        runsToTheFinishPage(main, R.id.bar_virus_library, VirusLibraryUpdateActivity.class);
    }

    private void runsToTheFinishPage(MainActivity main, int viewId, Class<? extends android.app.Activity> page) {
        main.findViewById(viewId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        android.app.Activity scan = Robolectric.buildActivity(page, intent).setup().get();
        advance(10);
        assertEquals(NewCleanFinishPlusActivity.class.getName(),
                shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
    }

    private static void installApp(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
