package com.sr.clean.ui.main.widget;

import android.content.Context;
import android.content.SharedPreferences;

import com.sr.clean.app.AppApplication;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the cleaning records: the time of the last clean, the notification-cleaning switch, the
 * number of notifications cleaned and the apps whose notifications are not cleaned.
 */
public class CleanCountTracker {

    /**
     * These names are the stored keys; renaming one drops the values already saved under it.
     */
    private static final String PREFS_NAME = "clean_count_tracker";
    private static final String KEY_LAST_CLEAN_TIME = "last_clean_time";
    private static final String KEY_CLEAN_ENABLED = "notify_clean_enabled";
    private static final String KEY_CLEANED_COUNT = "notify_cleaned_count";
    private static final String KEY_KEPT_PACKAGES = "notify_kept_packages";

    private CleanCountTracker() {
    }

    public static void recordTime(long time) {
        // apply writes in the background; the new value is readable at once.
        AppApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putLong(KEY_LAST_CLEAN_TIME, time).apply();
    }

    /** A string kept with the cleaning records, or the default. */
    public static String getString(Context context, String key, String defaultValue) {
        // Reads the same preference file through the given context instead of the application.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    private static SharedPreferences prefs() {
        return AppApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isCleanEnabled() {
        // Off until it is turned on.
        return prefs().getBoolean(KEY_CLEAN_ENABLED, false);
    }

    public static void setCleanEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_CLEAN_ENABLED, enabled).apply();
    }

    public static void addCleanedCount(int count) {
        // Adds to the stored total: 10 stored plus count 3 gives 13. A negative count lowers it.
        prefs().edit().putInt(KEY_CLEANED_COUNT, prefs().getInt(KEY_CLEANED_COUNT, 0) + count).apply();
    }

    /** The apps whose notifications are left in the status bar. */
    public static Set<String> getPackages() {
        // Returns a copy, so callers can change it without touching the stored set.
        return new HashSet<>(prefs().getStringSet(KEY_KEPT_PACKAGES, new HashSet<>()));
    }

    public static void addPackages(String[] packages) {
        Set<String> kept = getPackages();
        // Packages already listed are not added twice.
        kept.addAll(Arrays.asList(packages));
        prefs().edit().putStringSet(KEY_KEPT_PACKAGES, kept).apply();
    }

    public static void removePackage(String pkg) {
        Set<String> kept = getPackages();
        // Removing a package that is not listed still rewrites the same set.
        kept.remove(pkg);
        prefs().edit().putStringSet(KEY_KEPT_PACKAGES, kept).apply();
    }
}
