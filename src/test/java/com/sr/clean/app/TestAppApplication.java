package com.sr.clean.app;

import com.ralrobex.adsdk.http.api.AdApiList;
import com.sr.adserver.AdServer;
import com.sr.appserver.AppServer;
import com.sr.clean.mvp.RetrofitClient;

import java.io.IOException;

/**
 * The app as every Robolectric test starts it (Robolectric picks "Test" + the manifest's
 * Application): the ad SDK's action-code address points at an ad server stand-in on this machine,
 * which has no action code, so the SDK falls back to its server setting as it does when that
 * request fails; the app's own server address points at an app server stand-in here too (tests
 * that check its answers start their own).
 */
public class TestAppApplication extends AppApplication {

    private static AdServer actionCodeServer;
    private static AppServer appServer;

    /** The stand-in the action-code requests of every test go to. */
    public static synchronized AdServer actionCodeServer() {
        // Started once per process and shared by every test. IOException becomes unchecked because
        // onCreate cannot throw it.
        if (actionCodeServer == null) {
            try {
                actionCodeServer = AdServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return actionCodeServer;
    }

    private static synchronized AppServer appServer() {
        // Same lazy, once-per-process start as the action-code server.
        if (appServer == null) {
            try {
                appServer = AppServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return appServer;
    }

    @Override
    public void onCreate() {
        // Both addresses are set before super.onCreate, so anything the app starts while creating
        // already uses them.
        RetrofitClient.setBaseUrl(appServer().url());
        AdApiList.Companion.setActionCodeUrl(actionCodeServer().url() + "/main/actionApiCode/kl02");
        super.onCreate();
    }
}
