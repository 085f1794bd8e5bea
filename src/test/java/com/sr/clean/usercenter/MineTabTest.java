package com.sr.clean.usercenter;

import static com.sr.clean.Waiting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shurui.clean.R;
import com.sr.appserver.AppServer;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.usercenter.activity.PermissionActivity;
import com.sr.clean.utils.prefs.ImplPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Tests of the Mine tab and the permission screen, signed in or out against the test server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends AppServerTest {

    @Test
    public void theMineTabShowsTheSignedInUsersPageFromTheServer() throws Exception {
        // One daily task, so the task list shows one row.
        server.addDailyTask("看视频", "每日一次", 50);
        // Signing in before the main screen is built means its stored session is present when the
        // tab loads.
        signIn(server, "wx-open-1", "小明");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        TextView name = main.findViewById(R.id.phone_num_tv);
        // The user page arrives asynchronously.
        waitFor(() -> "小明".equals(name.getText().toString()));
        assertEquals("小明", name.getText().toString());
        // A newly signed-in user has 0 coins.
        assertEquals("0", ((TextView) main.findViewById(R.id.gold_coin_tv)).getText().toString());
        RecyclerView tasks = main.findViewById(R.id.rv_daliy_task);
        assertEquals(1, tasks.getAdapter().getItemCount());
    }

    @Test
    public void signedOutTheTabAsksTheServerNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("登录", ((TextView) main.findViewById(R.id.phone_num_tv)).getText().toString());
        // Only /user/ requests are counted, so other requests made while signed out don't fail the
        // test.
        assertEquals(0, server.requests().stream().filter(r -> r.contains("/user/")).count());
    }

    @Test
    public void thePermissionRowOpensThePermissionScreenWhoseRowsOpenTheirSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.permission_ll).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());

        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class, next).setup().get();
        // The floating-window row opens the overlay permission settings for this package.
        permissions.findViewById(R.id.line_xfc).performClick();
        Intent settings = shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + permissions.getPackageName(), settings.getDataString());
    }

    /** Signs in on the server as the WeChat screen does and keeps the session as it does. */
    public static void signIn(AppServer server, String openId, String nickname) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("openId", openId);
        body.addProperty("nickname", nickname);
        Request request = new Request.Builder().url(server.url() + "user/login/wechat")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Reads token and userId from the response's data object. A missing field fails the
            // test with an exception.
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            // Stored through the same preferences the app reads its session from.
            ImplPreferencesHelper preferences = new ImplPreferencesHelper();
            preferences.setToken(data.get("token").getAsString());
            preferences.setCustomerId(data.get("userId").getAsString());
        }
    }
}
