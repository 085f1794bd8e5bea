package com.sr.clean.utils;

import android.util.Log;

/**
 * The app's log lines, under one tag.
 */
public class LogUtils {

    private static final String TAG = "clean";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
