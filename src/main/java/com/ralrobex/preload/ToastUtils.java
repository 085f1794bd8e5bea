/*
 * Shows short or long toasts from a string or a string resource, from any thread, by handing
 * creation to the main thread through AppExecutors. When OsFeatures allows the hook, the static
 * initializer caches reflective handles to Toast's internal mTN object and that object's mHandler.
 * Each new toast then has its handler replaced by a ToastHandler that swallows exceptions raised
 * during dispatch, and ToastPresenter displays it. Empty messages and a missing context are
 * dropped without notice.
 */
package com.ralrobex.preload;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralrobex.adsdk.R;
import com.ralrobex.security.AppContextHolder;
import com.ralrobex.device.OsFeatures;
import com.ralrobex.thread.AppExecutors;
import com.widget.toast.core.ToastPresenter;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * Toast 工具，支持长和短。
 */
public class ToastUtils {

    /**
     * Gravity sentinel; because only positive gravity is applied, this value keeps the default
     * placement.
     */
    private static final int NO_GRAVITY = -1;

    /***
     * 替换 Toast 内部 TN 的 mHandler，使其 dispatchMessage 免疫异常.
     */
    private static Field toastTn;
    private static Field toastHandler;

    static {
        // If the hook is disabled or the lookup fails, the fields stay null. A later hook attempt
        // then fails inside its own catch and leaves the toast unchanged.
        if (isToastHookEnabled()) {
            try {
                toastTn = Toast.class.getDeclaredField("mTN");
                toastTn.setAccessible(true);
                // mHandler is looked up on the declared type of the mTN field.
                toastHandler = toastTn.getType().getDeclaredField("mHandler");
                toastHandler.setAccessible(true);
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * 网络异常提示
     */
    public static void showNetworkError() {
        showShortResId(R.string.network_error);
    }

    public static void showShortResId(int resId) {
        try {
            // A bad resource id or a missing context throws inside getString, and that is
            // swallowed.
            showShortToast(AppContextHolder.getContext().getString(resId));
        } catch (Throwable e) {
        }
    }

    public static void showShortToast(String message) {
        showToast(message, Toast.LENGTH_SHORT, NO_GRAVITY);
    }

    public static void showLongResId(int resId) {
        try {
            showLongToast(AppContextHolder.getContext().getString(resId));
        } catch (Throwable e) {
        }
    }

    public static void showLongToast(String message) {
        showToast(message, Toast.LENGTH_LONG, NO_GRAVITY);
    }

    private static void showToast(final String message, final int duration, final int gravity) {
        // These checks run on the caller's thread, before anything is posted.
        if (TextUtils.isEmpty(message) || AppContextHolder.getContext() == null) {
            return;
        }
        // Toast creation needs a Looper thread, so creation and hooking run on the main thread,
        // inline when the caller is already there.
        AppExecutors.runOnMainThread(() -> makeAndShowToast(message, duration, gravity));
    }

    private static void makeAndShowToast(final String message, final int duration, final int gravity) {
        try {
            Toast toast = Toast.makeText(AppContextHolder.getContext(), message, duration);
            // NO_GRAVITY (-1) and 0 both skip setGravity.
            if (gravity > 0) {
                toast.setGravity(gravity, 0, 0);
            }
            // The handler must be replaced before show, so the messages that showing produces pass
            // through the wrapper.
            hookToastHandler(toast);
            ToastPresenter.show(toast);
        } catch (Exception e) {
        }
    }

    private static void hookToastHandler(Toast toast) {
        // hook handler to avoid crash on Toast.show().
        if (toast == null || !isToastHookEnabled()) {
            return;
        }
        try {
            Object tn = toastTn.get(toast);
            Handler preHandler = (Handler) toastHandler.get(tn);
            // The original handler survives only as a weak reference inside the wrapper.
            toastHandler.set(tn, new ToastHandler(preHandler));
        } catch (Throwable ignore) {
        }
    }

    private static boolean isToastHookEnabled() {
        return OsFeatures.needsToastHook && !OsFeatures.toastHookDisabled;
    }

    /**
     * The wrapper is created on the main thread, so it binds to the main Looper.
     * super.dispatchMessage runs a message's callback or calls handleMessage, and any throw from
     * either is ignored.
     */
    private static class ToastHandler extends Handler {

        private final WeakReference<Handler> handlerRef;

        ToastHandler(Handler handler) {
            handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Throwable ignore) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // If the original handler has been collected, the message is dropped.
            final Handler handler = handlerRef.get();
            if (handler != null) {
                handler.handleMessage(msg);
            }
        }
    }

}
