package com.sr.clean.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.shurui.clean.R;
import com.sr.appserver.AppServer;
import com.sr.clean.app.H5Urls;
import com.sr.clean.mvp.RetrofitClient;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.usercenter.activity.AboutInfoActivity;
import com.sr.clean.ui.usercenter.activity.BrowserActivity;
import com.sr.clean.ui.usercenter.activity.UserLoadH5Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @After
    public void enableClicksAgain() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void thePrivacyRowOfAboutLoadsThePolicyPage() throws Exception {
        AppServer server = AppServer.start();
        RetrofitClient.setBaseUrl(server.url());
        AboutInfoActivity about = Robolectric.buildActivity(AboutInfoActivity.class).setup().get();
        about.findViewById(R.id.line_zc).performClick();
        // Robolectric records started intents instead of launching them.
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(UserLoadH5Activity.class.getName(), next.getComponent().getClassName());

        UserLoadH5Activity page = Robolectric.buildActivity(UserLoadH5Activity.class, next).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.webview);
        // The policy row hands the fixed privacy URL unchanged to the web view.
        assertEquals(H5Urls.PRIVACY_CLAUSE_URL, shadowOf(web).getLastLoadedUrl());
        // The shadow WebView only records URLs, so the page is fetched here to prove it is served.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>隐私政策</title>"));
        }
        server.stop();
    }

    @Test
    public void offlineTheAgreementRowOpensTheBundledPage() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app must treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        AboutInfoActivity about = Robolectric.buildActivity(AboutInfoActivity.class).setup().get();
        about.findViewById(R.id.line_xy).performClick();
        String url = shadowOf(about).getNextStartedActivity().getStringExtra("webview_url");
        assertEquals("file:///android_asset/userAgreement.html", url);
        // The last path segment, userAgreement.html, is the name AssetManager opens from the
        // assets root.
        try (InputStream in = about.getAssets().open(Uri.parse(url).getLastPathSegment())) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>用户协议</title>"));
        }
    }

    @Test
    public void aLinkToBeOpenedOutsideGoesToTheBrowserScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("shuruiclean://com.shurui.clean/jump?url=https://help.test/faq.html&jumpType=1"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, next).setup().get();
        // Runs work posted during setup so the container already holds its WebView as child 0.
        ShadowLooper.idleMainLooper();
        WebView web = (WebView) ((ViewGroup) browser.findViewById(R.id.fragment_container)).getChildAt(0);
        assertEquals("https://help.test/faq.html", shadowOf(web).getLastLoadedUrl());
    }
}
