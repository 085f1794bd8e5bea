package com.sr.clean.usercenter;

import static com.sr.clean.Waiting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.shurui.clean.R;
import com.sr.clean.ui.login.activity.LoginWeiChatActivity;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.newclean.callback.MessageCallback;
import com.sr.clean.ui.newclean.usersession.UserActions;
import com.sr.clean.utils.prefs.ImplPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Each test signs in through the real screens and checks the outcome against server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppServerTest {

    @Test
    public void signingInFromTheMineTabGivesATokenTheServerAccepts() throws Exception {
        MainActivity main = signIn();
        String token = new ImplPreferencesHelper().getToken();
        assertTrue(server.isValid(token));

        TextView name = main.findViewById(R.id.phone_num_tv);
        // The name appears only after the asynchronous token check, so poll for it instead of
        // reading it at once.
        waitFor(() -> "微信用户".equals(name.getText().toString()));
        assertEquals("微信用户", name.getText().toString());
        assertTrue(server.requests().contains("POST /user/token/check"));
        // The check must leave the stored token unchanged.
        assertEquals(token, new ImplPreferencesHelper().getToken());
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndInTheApp() throws Exception {
        MainActivity main = signIn();
        String token = new ImplPreferencesHelper().getToken();
        // A one-slot array lets the callback report back; null means no callback has run yet.
        String[] told = new String[1];
        UserActions.exitLogin2(main, new MessageCallback() {
            @Override
            public void onClose() {
                told[0] = "closed";
            }

            @Override
            public void onMessage(String message) {
                told[0] = "done";
            }
        });
        waitFor(() -> told[0] != null);
        // onClose would also end the wait, so this tells the two outcomes apart.
        assertEquals("done", told[0]);
        assertFalse(server.isValid(token));
        assertEquals("", new ImplPreferencesHelper().getToken());
        assertEquals("登录", ((TextView) main.findViewById(R.id.phone_num_tv)).getText().toString());
    }

    @Test
    public void anExpiredTokenIsRefusedAndTheAppSignsOut() throws Exception {
        // Lifetime 0 makes the token expire at once, so the app's first check is refused.
        server.setTokenLifetime(0);
        MainActivity main = signIn();
        waitFor(() -> new ImplPreferencesHelper().getToken().isEmpty());
        assertEquals("", new ImplPreferencesHelper().getToken());
        assertFalse(new ImplPreferencesHelper().checkUserToken());
        assertTrue(server.requests().contains("POST /user/logout"));
        assertEquals("登录", ((TextView) main.findViewById(R.id.phone_num_tv)).getText().toString());
    }

    /** Mine tab, avatar, then the WeChat button of the sign-in screen; back on the mine tab. */
    private MainActivity signIn() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.head_img_iv).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginWeiChatActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric only records started intents; the sign-in screen is built from that intent
        // by hand.
        Activity login = Robolectric.buildActivity(LoginWeiChatActivity.class, next).setup().get();
        login.findViewById(R.id.tv_wechat_login).performClick();
        waitFor(login::isFinishing);
        assertTrue(login.isFinishing());
        // Pause then resume stands for coming back to the main screen once sign-in has finished.
        controller.pause().resume();
        return main;
    }
}
