package com.sr.clean.ui.main.widget;

import android.content.Context;

import com.sr.clean.app.AppApplication;

/**
 * Keeps the cleaning records: the time of the last clean.
 */
public class CleanCountTracker {

    private static final String PREFS_NAME = "clean_count_tracker";
    private static final String KEY_LAST_CLEAN_TIME = "last_clean_time";

    private CleanCountTracker() {
    }

    public static void recordTime(long time) {
        AppApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putLong(KEY_LAST_CLEAN_TIME, time).apply();
    }
}
