package com.sr.clean.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.shurui.clean.R;
import com.sr.clean.mvp.RetrofitClient;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.usercenter.activity.AboutInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AboutInfoTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        RetrofitClient.setBaseUrl(server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
        server.shutdown();
    }

    @Test
    public void theMineSettingEntryOpensAboutWhichMarksANewerServerVersion() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"versionNumber\":\"2.0.0\","
                + "\"downloadUrl\":\"" + server.url("/app.apk") + "\",\"isPopup\":true}}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.setting_ll).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutInfoActivity.class.getName(), next.getComponent().getClassName());

        AboutInfoActivity about = Robolectric.buildActivity(AboutInfoActivity.class, next).setup().get();
        assertEquals("当前版本 V1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/app/version", request.getRequestUrl().encodedPath());
        View newVersion = about.findViewById(R.id.tv_newversion);
        waitFor(() -> newVersion.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, newVersion.getVisibility());
    }

    @Test
    public void theSameVersionOnTheServerShowsNoMark() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"versionNumber\":\"1.0.0\","
                + "\"downloadUrl\":\"" + server.url("/app.apk") + "\",\"isPopup\":true}}"));
        AboutInfoActivity about = Robolectric.buildActivity(AboutInfoActivity.class).setup().get();
        server.takeRequest(10, TimeUnit.SECONDS);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, about.findViewById(R.id.tv_newversion).getVisibility());
    }

    @Test
    public void aTapOnTheMarkedVersionRowOffersTheUpdate() throws Exception {
        String newer = "{\"code\":\"200\",\"data\":{\"versionNumber\":\"2.0.0\","
                + "\"downloadUrl\":\"" + server.url("/app.apk") + "\",\"isPopup\":true}}";
        server.enqueue(new MockResponse().setBody(newer));
        server.enqueue(new MockResponse().setBody(newer));
        AboutInfoActivity about = Robolectric.buildActivity(AboutInfoActivity.class).setup().get();
        waitFor(() -> about.findViewById(R.id.tv_newversion).getVisibility() == View.VISIBLE);
        about.findViewById(R.id.line_version).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(2, server.getRequestCount());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aServerErrorIsToldToTheUser() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        Robolectric.buildActivity(AboutInfoActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("服务器发生错误", ShadowToast.getTextOfLatestToast());
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
