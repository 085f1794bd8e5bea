package com.sr.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts on the main thread, from any thread, with the application context.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(String message) {
        showToast(message);
    }

    public static void showMessage(String message) {
        showToast(message);
    }

    /** Shows nothing for an empty message. */
    public static void showToast(String message) {
        // The application context, so a pending toast holds no activity.
        final Context context = AppContext.getContext();
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Posted even from the main thread; Toast must be made on a looper thread, and this shows
        // it after the current work.
        MAIN.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(int resId) {
        Context context = AppContext.getContext();
        if (context != null) {
            showToast(context.getString(resId));
        }
    }
}
