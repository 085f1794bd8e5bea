package com.sr.clean.utils.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sr.clean.app.AppApplication;
import com.sr.clean.securitycenter.function.model.DeviceDelayInfo;

import java.util.ArrayList;

/**
 * Stored times of the last run of each check. A getXxxTime() answers whether that check is due
 * again: true when it never ran or last ran at least {@link #CHECK_INTERVAL} ago.
 */
public class PreferenceUtil {

    private static final String PREFS_NAME = "preference_util";

    /** How long a finished check counts as fresh. */
    private static final long CHECK_INTERVAL = 3 * 60 * 1000L;

    private static final String KEY_ACCOUNT_DETECTION_TIME = "account_detection_time";
    private static final String KEY_PAY_DETECTION_TIME = "pay_detection_time";
    private static final String KEY_WIFI_DETECTION_TIME = "wifi_detection_time";
    private static final String KEY_CAMERA_SCAN_DETECTION_TIME = "camera_scan_detection_time";
    private static final String KEY_SPEED_NETWORK_TIME = "speed_network_time";
    private static final String KEY_LAST_WIFI_SCAN_DATA = "last_wifi_scan_data";

    private PreferenceUtil() {
    }

    private static SharedPreferences prefs() {
        return AppApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void saveNow(String key) {
        prefs().edit().putLong(key, System.currentTimeMillis()).apply();
    }

    private static boolean isDue(String key) {
        return System.currentTimeMillis() - prefs().getLong(key, 0L) >= CHECK_INTERVAL;
    }

    public static void saveAccountDetectionTime() {
        saveNow(KEY_ACCOUNT_DETECTION_TIME);
    }

    /** Whether the account check is due. */
    public static boolean getAccountDetectionTime() {
        return isDue(KEY_ACCOUNT_DETECTION_TIME);
    }

    public static void savePayDetectionTime() {
        saveNow(KEY_PAY_DETECTION_TIME);
    }

    /** Whether the payment-environment check is due. */
    public static boolean getPayDetectionTime() {
        return isDue(KEY_PAY_DETECTION_TIME);
    }

    public static void saveWifiDetectionTime() {
        saveNow(KEY_WIFI_DETECTION_TIME);
    }

    /** Whether the Wi-Fi security check is due. */
    public static boolean getWifiDetectionTime() {
        return isDue(KEY_WIFI_DETECTION_TIME);
    }

    public static void saveCameraScanDetectionTime() {
        saveNow(KEY_CAMERA_SCAN_DETECTION_TIME);
    }

    /** Whether the camera scan is due. */
    public static boolean getCameraScanDetectionTime() {
        return isDue(KEY_CAMERA_SCAN_DETECTION_TIME);
    }

    /** Whether the network speed-up is due. */
    public static boolean getSpeedNetWorkTime() {
        return isDue(KEY_SPEED_NETWORK_TIME);
    }

    /** Keeps the delay and devices the last Wi-Fi scan found, for its result page. */
    public static void saveLastWifiScanData(DeviceDelayInfo info) {
        prefs().edit().putString(KEY_LAST_WIFI_SCAN_DATA, new Gson().toJson(info)).apply();
    }

    /** The last Wi-Fi scan's data; a delay of 0 and no devices when none was kept. */
    public static DeviceDelayInfo getLastWifiScanData() {
        String json = prefs().getString(KEY_LAST_WIFI_SCAN_DATA, null);
        DeviceDelayInfo info = json == null ? null : new Gson().fromJson(json, DeviceDelayInfo.class);
        return info != null ? info : new DeviceDelayInfo(0L, new ArrayList<>());
    }
    /** The junk size the last one-key scan cleaned, in MB (as the clean stores it). */
    public static void saveLastScanRubbishSize(long size) {
        prefs().edit().putLong("last_scan_rubbish_size", size).apply();
    }

    /** The factor the cache estimate is multiplied by; each clean lowers it. */
    public static void saveMulCacheNum(float num) {
        prefs().edit().putFloat("mul_cache_num", num).apply();
    }

    public static float getMulCacheNum() {
        return prefs().getFloat("mul_cache_num", 1f);
    }
}
