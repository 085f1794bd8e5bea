package com.sr.clean.utils.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sr.clean.app.AppApplication;
import com.sr.clean.securitycenter.function.model.DeviceDelayInfo;
import com.sr.clean.ui.main.bean.ExternalPopNumEntity;
import com.sr.clean.ui.automaticvirus.bean.AutoKillTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored times of the last run of each check. A getXxxTime() answers whether that check is due
 * again: true when it never ran or last ran at least {@link #CHECK_INTERVAL} ago.
 */
public class PreferenceUtil {

    public static final String PREFS_NAME = "preference_util";

    /** How long a finished check counts as fresh. */
    private static final long CHECK_INTERVAL = 3 * 60 * 1000L;

    private static final String KEY_ACCOUNT_DETECTION_TIME = "account_detection_time";
    private static final String KEY_PAY_DETECTION_TIME = "pay_detection_time";
    private static final String KEY_WIFI_DETECTION_TIME = "wifi_detection_time";
    private static final String KEY_CAMERA_SCAN_DETECTION_TIME = "camera_scan_detection_time";
    private static final String KEY_SPEED_NETWORK_TIME = "speed_network_time";
    private static final String KEY_POWER_CLEAN_TIME = "power_clean_time";
    private static final String KEY_LAST_WIFI_SCAN_DATA = "last_wifi_scan_data";
    private static final String KEY_BATTERY_CHECK_TIME = "battery_check_time";
    private static final String KEY_POPUP_WIFI_TIME = "popup_wifi_time";
    private static final String KEY_POPUP_WIFI_COUNT = "popup_wifi_count";
    /** Minutes the last battery optimisation gained (HomeDeviceInfoStore saves them). */
    public static final String KEY_CLEANED_BATTERY_MINUTES = "cleaned_battery_minutes";

    private static final PreferenceUtil INSTANCE = new PreferenceUtil();
    private static final String KEY_KILL_VIRUS_OVERALL_TIME = "kill_virus_overall_time";
    private static final String KEY_ALL_VIRUS_CLEAN_NUM = "all_virus_clean_num";
    private static final String KEY_VIRUS_KILL_TIME = "virus_kill_time";
    private static final String KEY_AUTO_KILL_VIRUS_TIME = "auto_kill_virus_time";
    private static final String KEY_AUTO_KILL_TIME_LIST = "auto_kill_time_list";

    private PreferenceUtil() {
    }

    /** The store as an object, for the plain int values kept by name. */
    public static PreferenceUtil getInstants() {
        return INSTANCE;
    }

    /** The int kept under the key, 0 when none. */
    public int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public void saveInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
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

    public static void savePowerCleanTime() {
        saveNow(KEY_POWER_CLEAN_TIME);
    }

    /** Whether the power saving is due. */
    public static boolean getPowerCleanTime() {
        return isDue(KEY_POWER_CLEAN_TIME);
    }

    public static void saveSpeedNetWorkTime() {
        saveNow(KEY_SPEED_NETWORK_TIME);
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

    public static void saveBatteryCheckTime() {
        saveNow(KEY_BATTERY_CHECK_TIME);
    }

    /** Minutes the last battery optimisation gained, 0 before the first. */
    public static int getCleanedBatteryMinutes() {
        return getInstants().getInt(KEY_CLEANED_BATTERY_MINUTES);
    }

    /** Time and count of the Wi-Fi popups shown on the day of the last one. */
    public static ExternalPopNumEntity getPopupWifi() {
        return new ExternalPopNumEntity(prefs().getLong(KEY_POPUP_WIFI_TIME, 0L),
                prefs().getInt(KEY_POPUP_WIFI_COUNT, 0));
    }

    public static void savePopupWifi(ExternalPopNumEntity entity) {
        prefs().edit().putLong(KEY_POPUP_WIFI_TIME, entity.getPopupTime())
                .putInt(KEY_POPUP_WIFI_COUNT, entity.getPopupCount()).apply();
    }

    public static void saveKillVirusOverallTime() {
        saveNow(KEY_KILL_VIRUS_OVERALL_TIME);
    }

    /** Whether the whole-disk virus scan is due. */
    public static boolean getKillVirusOverallTime() {
        return isDue(KEY_KILL_VIRUS_OVERALL_TIME);
    }

    /** Keeps how many threats the last whole-disk scan cleared. */
    public static void saveAllVirusCleanNum(int num) {
        prefs().edit().putInt(KEY_ALL_VIRUS_CLEAN_NUM, num).apply();
    }

    public static void saveVirusKillTime() {
        saveNow(KEY_VIRUS_KILL_TIME);
    }

    /** Whether the virus scan of the installed apps is due. */
    public static boolean getVirusKillTime() {
        return isDue(KEY_VIRUS_KILL_TIME);
    }

    public static void saveAutoKillVirusTime() {
        saveNow(KEY_AUTO_KILL_VIRUS_TIME);
    }

    /** Whether the automatic virus check page is due a visit. */
    public static boolean getAutoKillVirusTime() {
        return isDue(KEY_AUTO_KILL_VIRUS_TIME);
    }

    /** Keeps the times of the automatic virus check. */
    public static void saveAutoKillTimeList(ArrayList<AutoKillTime> times) {
        prefs().edit().putString(KEY_AUTO_KILL_TIME_LIST, new Gson().toJson(times)).apply();
    }

    /** The kept times of the automatic virus check; null when none was kept. */
    public static List<AutoKillTime> getAutoKillTimeList() {
        String json = prefs().getString(KEY_AUTO_KILL_TIME_LIST, null);
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<AutoKillTime>>() {}.getType());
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

    /** The one-key junk clean just ran. */
    public static void saveNowCleanTime() {
        saveNow("now_clean_time");
    }

    /** Whether the one-key junk clean is due. */
    public static boolean getNowCleanTime() {
        return isDue("now_clean_time");
    }

    /** Whether the speed-up is due; the junk clean, which frees memory too, keeps this time. */
    public static boolean getCleanTime() {
        return isDue("clean_time");
    }

    /** Whether the WeChat clean is due. */
    public static boolean getWeChatCleanTime() {
        return isDue("wechat_clean_time");
    }

    /** Whether the phone cooling is due. */
    public static boolean getCoolingCleanTime() {
        return isDue("cooling_clean_time");
    }
}
