/*
 * Starts screens for internal scheme links, native classes, the H5 page and the browser page.
 * isSchemeUrl requires both the scheme and the host, while the two scheme starters check only the
 * scheme. They then build an ACTION_VIEW intent limited to this app's package and start it only
 * when IntentChecker finds a handler. The other three starters build explicit intents from a
 * Bundle and log any exception instead of throwing.
 */
package com.sr.clean.scheme.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.sr.clean.ui.usercenter.activity.BrowserActivity;
import com.sr.clean.ui.usercenter.activity.UserLoadH5Activity;
import com.sr.clean.utils.LogUtils;

public class SchemeStarter {
    /** 判断是否为内部scheme地址 */
    public static boolean isSchemeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme(); // 是否为公共的scheme地址
        String host = uri.getHost(); // 是否为本项目的Host
        return TextUtils.equals("shuruiclean", scheme)
                && TextUtils.equals("com.shurui.clean", host);
    }

    public static boolean startSchemeUrl(Context from, String desScheme) {
        // A request code of -1 means no result is wanted, so the intent gets NEW_TASK and is
        // started with plain startActivity.
        return startSchemeWithFragment(from, null, desScheme, null, -1);
    }

    // 打开内部scheme地址
    public static boolean startScheme(Activity from, String desScheme, Bundle data, int request_code) {

        if (TextUtils.isEmpty(desScheme)) {
            return false;
        }

        // 是否为内部地址
        Uri uri = Uri.parse(desScheme);
        String scheme = uri.getScheme();

        if (!"shuruiclean".equals(scheme)) {
            // 不是内部 scheme
            return false;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Restricting the package means only this app's own activities can match the link.
        intent.setPackage(from.getPackageName());
        if (data != null) {
            intent.putExtras(data);
        }
        // Returns false without starting anything when no activity in the package matches, so
        // callers can fall back to another path.
        if (IntentChecker.isResolvable(from, intent)) {
            if (request_code >= 0) {
                from.startActivityForResult(intent, request_code);
            } else {
                from.startActivity(intent);
            }
        } else {
            // 不是内部有效的scheme地址
            return false;
        }
        return true;
    }

    public static boolean startSchemeWithFragment(
            Context from, Fragment fragment, String desScheme, Bundle data, int request_code) {
        if (TextUtils.isEmpty(desScheme)) {
            return false;
        }

        // 是否为内部地址
        Uri uri = Uri.parse(desScheme);
        String scheme = uri.getScheme();

        if (!"shuruiclean".equals(scheme)) {
            // 不是内部 scheme
            return false;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage(from.getPackageName());
        if (data != null) {
            intent.putExtras(data);
        }
        if (IntentChecker.isResolvable(from, intent)) {
            // Without a request code the start may come from a non-Activity context, which needs
            // NEW_TASK; setFlags replaces any flags already on the intent.
            if (request_code < 0) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (request_code >= 0) {
                // A fragment, when given, receives the result; otherwise the context must itself
                // be an Activity for a result request to be started.
                if (fragment != null) {
                    fragment.startActivityForResult(intent, request_code);
                } else {
                    if (from instanceof Activity) {
                        ((Activity) from).startActivityForResult(intent, request_code);
                    }
                }
            } else {
                from.startActivity(intent);
            }
        } else {
            // 不是内部有效的scheme地址
            return false;
        }
        return true;
    }

    /** 打开原生页面 */
    public static void startNative(Context context, Class<?> target, Bundle bundle) {
        try {
            Intent i = new Intent(context, target);
            if (bundle != null) {
                i.putExtras(bundle);
            }
            // CLEAR_TOP brings back an existing instance of the target in the task by finishing
            // the activities above it.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // From the H5 page the native screen is opened for a result with request code 240.
            if (context instanceof UserLoadH5Activity) {
                UserLoadH5Activity activity = (UserLoadH5Activity) context;
                activity.startActivityForResult(i, 240);
            } else {
                context.startActivity(i);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /** 打开H5页面 */
    public static void startH5(Context context, Bundle bundle) {
        try {
            Intent intent = new Intent(context, UserLoadH5Activity.class);
            intent.setPackage(context.getPackageName());
            intent.putExtras(bundle);
            // The context must be an Activity; any other context throws here and the error is only
            // logged.
            Activity act = (Activity) context;
            act.startActivityForResult(intent, 240);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /** 打开浏览器页面 */
    public static void startBrowser(Context context, Bundle bundle) {
        try {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.setPackage(context.getPackageName());
            intent.putExtras(bundle);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }
}
