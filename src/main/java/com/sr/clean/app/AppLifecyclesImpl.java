package com.sr.clean.app;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs app-wide work on the main thread.
 */
public class AppLifecyclesImpl {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelay(Runnable runnable, long delayMillis) {
        // Runs on the main thread even when called from another thread; the delay is in ms.
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }
}
