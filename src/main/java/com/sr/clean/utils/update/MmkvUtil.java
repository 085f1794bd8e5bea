package com.sr.clean.utils.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.sr.common.utils.AppContext;

/**
 * The app's key-value store for small flags, times and counts that outlive a screen.
 */
public class MmkvUtil {

    /**
     * All values share one file, so reading a key with a getter of another type throws.
     */
    private static final String NAME = "mmkv";

    private static SharedPreferences preferences() {
        return AppContext.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        // apply returns before the disk write; reads in this process already see the new value.
        preferences().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void saveLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public static void saveBool(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBool(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }
}
