package com.sr.clean.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrobex.adsdk.http.api.AdApiList;
import com.ralrobex.adsdk.init.AdsInitializer;
import com.ralrobex.adsdk.settings.InitConfigPrefs;
import com.ralrobex.security.AppInfo;
import com.sr.adserver.AdServer;
import com.sr.clean.app.TestAppApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app starts the ad SDK with its ids; the SDK fetches its config from the ad server. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {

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
    public void appStartsTheSdkWhichLoadsTheServerConfig() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // Waits for both readiness and the server config reaching the prefs, polling every 50 ms
        // for up to 10 s.
        while (!(AdsInitializer.INSTANCE.isReady() && InitConfigPrefs.INSTANCE.shouldShowDownloadConfirmDialog())
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(AdsInitializer.INSTANCE.isReady());
        // The SDK holds the app's own key as its app id.
        assertEquals(AdIds.APP_KEY, AppInfo.getAppId());
        // the action code is asked on this machine, fails, and the config comes from the server setting
        assertTrue(TestAppApplication.actionCodeServer().received("/main/actionApiCode/kl02").size() > 0);
        // The config must have been requested from the ad server.
        assertTrue(server.received("/adsAdPos/config").size() > 0);
        assertTrue(InitConfigPrefs.INSTANCE.shouldShowDownloadConfirmDialog());
    }
}
