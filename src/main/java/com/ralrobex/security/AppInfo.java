package com.ralrobex.security;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.ralrobex.adsdk.init2.AdConfig;

/**
 * The host app as the SDK reports it: package, version, name, channel and the ad app id from
 * the {@link AdConfig} handed to AdManager.initSdk.
 */
public class AppInfo {

    /** Manifest meta-data key that carries the app's channel. */
    static final String CHANNEL_META_KEY = "CHANNEL";

    /**
     * Volatile so the values written in init are seen by reads on other threads.
     */
    private static volatile Application application;
    private static volatile AdConfig config;

    public static void init(Application app, AdConfig adConfig) {
        application = app;
        config = adConfig;
        // Sets the holder only when it is unset, so an earlier context is kept; the getters read
        // the holder, not application.
        if (AppContextHolder.get() == null) {
            AppContextHolder.setContext(app);
        }
    }

    /** The app id the ad server knows this app by (AdConfig.adId). */
    public static String getAppId() {
        AdConfig c = config;
        // Null before init, or when init was given a null config.
        return c == null ? null : c.getAdId();
    }

    public static String getPackageName() {
        Context context = AppContextHolder.get();
        return context == null ? null : context.getPackageName();
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        // versionCode is the old int form; 0 when package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppName() {
        Context context = AppContextHolder.get();
        if (context == null) {
            return null;
        }
        try {
            // loadLabel falls back to the package name when the app has no label.
            CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
            return label == null ? null : label.toString();
        } catch (Throwable e) {
            return null;
        }
    }

    public static String appName() {
        return getAppName();
    }

    /** The channel from the manifest meta-data {@value #CHANNEL_META_KEY}, or null. */
    public static String getChannel() {
        Context context = AppContextHolder.get();
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(CHANNEL_META_KEY);
            // String.valueOf keeps numeric channels: a meta-data value 1001 is stored as an
            // Integer and comes back as "1001".
            return value == null ? null : String.valueOf(value);
        } catch (Throwable e) {
            return null;
        }
    }

    public static String channel() {
        return getChannel();
    }

    public static long getFirstInstallTime() {
        PackageInfo info = packageInfo();
        return info == null ? 0L : info.firstInstallTime;
    }

    public static long getLastUpdateTime() {
        PackageInfo info = packageInfo();
        return info == null ? 0L : info.lastUpdateTime;
    }

    public static boolean isDebug() {
        Context context = AppContextHolder.get();
        // True only for a debuggable build; false before a context is set.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Lower-case device maker, e.g. "huawei". */
    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? null : Build.MANUFACTURER.toLowerCase();
    }

    private static PackageInfo packageInfo() {
        Context context = AppContextHolder.get();
        if (context == null) {
            return null;
        }
        try {
            // Flags 0 is enough for the version and install-time fields read here. Any failure
            // returns null, which callers turn into null or 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable e) {
            return null;
        }
    }
}
