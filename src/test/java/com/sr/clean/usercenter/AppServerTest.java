package com.sr.clean.usercenter;

import com.sr.appserver.AppServer;
import com.sr.clean.mvp.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

/** Tests of the user centre: each runs against its own AppServer, the app's server setting pointed at it. */
public abstract class AppServerTest {

    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        // A new server per test, so requests() and feedback() hold only this test's traffic.
        server = AppServer.start();
        // Set before any activity is built, so every call in the test reaches this server.
        RetrofitClient.setBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
        server.stop();
    }
}
