/*
 * Dispatches an intent's data URI by its path: /jump opens a web page in a browser or an in-app
 * web view, /native opens an activity looked up in nativeClasses, and /native_no_params loads an
 * activity class by name under com.sr.clean.ui. The URI is parsed into SchemeParams only after it
 * has a non-empty path and passes SchemeStarter.isSchemeUrl. nativeClasses is shared static state
 * and must be filled before /native can reach any target.
 */
package com.sr.clean.scheme.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrobex.adsdk.util.StringUtils;
import com.sr.clean.scheme.util.SchemeParams;
import com.sr.clean.scheme.util.SchemeStarter;
import com.sr.clean.scheme.util.SchemeParser;
import com.sr.clean.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Scheme 分发中心
 */
public class SchemeRouter {

    /** native地址路由用的配置表，供Router使用 */
    public static final Map<String, Class<?>> nativeClasses = new HashMap<>();

    /** 禁止继承 */
    private SchemeRouter() {}

    public static SchemeRouter getInstance() {
        return sInstance;
    }

    private static SchemeRouter sInstance = new SchemeRouter();

    /**
     * @return 只有 /jump 路由时返回 true
     */
    public boolean route(Activity from, Intent viaIntent) {
        Uri uri = viaIntent.getData();
        if (uri == null) {
            return false;
        }
        String wholeScheme = uri.toString();
        if (TextUtils.isEmpty(wholeScheme)) {
            return false;
        }

        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        // 不是内部 scheme
        if (!SchemeStarter.isSchemeUrl(wholeScheme)) {
            return false;
        }

        // 找传参params
        SchemeParams params = SchemeParser.parseUrl(wholeScheme);
        // The key set is read once and reused to copy query parameters into the launch bundle on
        // both native routes.
        Set<String> queueName = params.keys();
        // 匹配路由
        if (TextUtils.equals("/jump", path)) {
            // 网页model
            String url = params.getString("url");
            // Only a web page is opened in the app's web views, not a file, content or script url
            if (!StringUtils.isHttpUrl(url)) {
                return false;
            }

            String is_no_title = params.getString("is_no_title");
            String h5_title = params.getString("h5_title");
            boolean isNoTitle = false;
            // Only the exact string "1" hides the title; a missing value or any other value leaves
            // it shown.
            if (TextUtils.equals("1", is_no_title)) {
                isNoTitle = true;
            }
            Bundle bundle = new Bundle();
            bundle.putString("webview_url", url);
            if (!TextUtils.isEmpty(h5_title)) {
                bundle.putString("activity_title", h5_title);
            }
            bundle.putBoolean("NoTitle", isNoTitle);

            // 1 外开，0 内打开，webview
            String type = params.getString("jumpType");
            // Only "1" opens the external browser; a missing jumpType or any other value uses the
            // in-app web view.
            if ("1".equals(type)) {
                SchemeStarter.startBrowser(from, bundle);
            } else {
                SchemeStarter.startH5(from, bundle);
            }

            return true;
        } else if (TextUtils.equals("/native", path)) {
            String cls = params.getString("name");
            Bundle bundle1 = new Bundle();
            // A missing or unregistered name gives a null lookup, so the route fails without
            // launching anything.
            Class<?> target = nativeClasses.get(cls);
            if (target == null) {
                return false;
            }
            if (queueName != null) {
                for (String key : queueName) {
                    // The name key only selects the target, so it is left out of the extras; for
                    // example name=x&id=5 passes just id=5.
                    if (!key.equals("name")) {
                        bundle1.putString(key, params.getString(key));
                    }
                }
            }
            SchemeStarter.startNative(from, target, bundle1);
        } else if (TextUtils.equals("/native_no_params", path)) {
            // /native_no_params?a_name=gather.target.SearchDataActivity&key=金钱
            String a_name = params.getString("a_name");
            try {
                // For example, a_name=gather.target.SearchDataActivity resolves to
                // com.sr.clean.ui.gather.target.SearchDataActivity; unlike /native, the selecting
                // key itself is also copied into the extras.
                Class<?> target = Class.forName("com.sr.clean.ui." + a_name);
                Bundle bundle2 = new Bundle();
                if (queueName != null) {
                    for (String key : queueName) {
                        bundle2.putString(key, params.getString(key));
                    }
                }
                SchemeStarter.startNative(from, target, bundle2);

            } catch (Exception e) {
                // A class that cannot be found or a start that throws is only logged, and route
                // then returns false.
                LogUtils.e(e.getMessage());
            }
        }

        // Both native routes also end here after starting their activity, so they return false
        // just like an unmatched path.
        return false;
    }
}
