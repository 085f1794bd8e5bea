/*
 * Routes a link either into the app's own scheme handling or to an in-app web page. open drops
 * empty input, sends addresses that SchemeStarter recognises as internal to startSchemeUrl, and
 * opens everything else in UserLoadH5Activity. handleIntent replaces an activity's Intent and then
 * hands it to the shared SchemeRouter instance.
 */
package com.sr.clean.scheme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sr.clean.scheme.router.SchemeRouter;
import com.sr.clean.scheme.util.SchemeStarter;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.usercenter.activity.UserLoadH5Activity;

public class SchemeLauncher {
    static {
        // Registers MainActivity under the key "main" in SchemeRouter's native class table when
        // this class is first loaded, so the entry exists before any open or handleIntent call
        // routes.
        SchemeRouter.nativeClasses.put("main", MainActivity.class);
    }

    /**
     * 打开原生或网页页面
     *
     * @param context context
     * @param schemeUrl 内部scheme地址，或其他任意H5地址
     */
    public static void open(Context context, String schemeUrl) {
        if (TextUtils.isEmpty(schemeUrl)) {
            return;
        }
        if (SchemeStarter.isSchemeUrl(schemeUrl)) {
            SchemeStarter.startSchemeUrl(context, schemeUrl);
        } else {
            // 如果不是内部scheme，就认为是H5地址
            openH5(context, schemeUrl);
        }
    }

    /** 打开H5页面 */
    private static void openH5(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", url);
        bundle.putBoolean("NoTitle", false);
        Intent intents = new Intent(context, UserLoadH5Activity.class);
        // NEW_TASK lets a non-Activity context, such as an application context, start the page.
        intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intents.putExtras(bundle);
        context.startActivity(intents);
    }

    /**
     * 处理Intent中的SchemeUrl。
     */
    public static void handleIntent(Activity activity, Intent intent) {

        if (activity == null || intent == null) {
            return;
        }

        // 更改Activity的Intent
        activity.setIntent(intent);

        // 处理SchemeUrl
        SchemeRouter.getInstance().route(activity, intent);
    }
}
