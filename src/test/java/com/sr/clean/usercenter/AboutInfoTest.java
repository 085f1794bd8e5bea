package com.sr.clean.usercenter;

import static com.sr.clean.Waiting.waitFor;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/**
 * Tests of the About screen's version row against the test server, whose reported version is set
 * per test.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutInfoTest extends AppServerTest {

    @Test
    public void theMineSettingEntryOpensAboutWhichMarksANewerServerVersion() throws Exception {
        // The server reports 2.0.0 while the app shows V1.0.0, so the row must be marked.
        server.setVersion("2.0.0", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab switch is run on the looper before the setting row is clicked.
        main.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.setting_ll).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutInfoActivity.class.getName(), next.getComponent().getClassName());

        AboutInfoActivity about = Robolectric.buildActivity(AboutInfoActivity.class, next).setup().get();
        assertEquals("当前版本 V1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        View newVersion = about.findViewById(R.id.tv_newversion);
        waitFor(() -> newVersion.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, newVersion.getVisibility());
        // Opening About makes exactly one request.
        assertEquals("[GET /app/version]", server.requests().toString());
    }

    @Test
    public void theSameVersionOnTheServerShowsNoMark() throws Exception {
        server.setVersion("1.0.0", true);
        AboutInfoActivity about = Robolectric.buildActivity(AboutInfoActivity.class).setup().get();
        // A mark that stays GONE can't be waited for. Wait for the request, then give its response
        // 500 ms and idle the looper so it would have been applied.
        waitFor(() -> !server.requests().isEmpty());
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, about.findViewById(R.id.tv_newversion).getVisibility());
    }

    @Test
    public void aTapOnTheMarkedVersionRowOffersTheUpdate() throws Exception {
        server.setVersion("2.0.0", true);
        AboutInfoActivity about = Robolectric.buildActivity(AboutInfoActivity.class).setup().get();
        waitFor(() -> about.findViewById(R.id.tv_newversion).getVisibility() == View.VISIBLE);
        // Tapping the marked row asks the server again, making two requests in all, and then
        // offers the update in a dialog.
        about.findViewById(R.id.line_version).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(2, server.requests().size());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aWrongServerAddressIsToldToTheUser() throws Exception {
        // A base path the server does not serve. The failure must reach the user as a toast.
        RetrofitClient.setBaseUrl(server.url() + "elsewhere/");
        Robolectric.buildActivity(AboutInfoActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求地址不存在", ShadowToast.getTextOfLatestToast());
    }
}
