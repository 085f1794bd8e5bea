package com.sr.clean.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.usercenter.activity.UserLoadH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SchemeLinkTest {

    @Test
    public void anAppLinkOpensItsScreenInTheApp() {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("shuruiclean://com.shurui.clean/jump?url=https://help.test/faq.html&h5_title=faq"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link).setup();
        MainActivity main = controller.get();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(UserLoadH5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://help.test/faq.html", web.getStringExtra("webview_url"));
        assertEquals("faq", web.getStringExtra("activity_title"));

        controller.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("shuruiclean://com.shurui.clean/native?name=main")));
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // a link to a file is not a web page: nothing opens
        controller.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("shuruiclean://com.shurui.clean/jump?url=file:///sdcard/page.html")));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anyOtherUrlOpensTheWebScreen() {
        SchemeLauncher.open(RuntimeEnvironment.getApplication(), "https://help.test/about.html");
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserLoadH5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://help.test/about.html", web.getStringExtra("webview_url"));
    }
}
