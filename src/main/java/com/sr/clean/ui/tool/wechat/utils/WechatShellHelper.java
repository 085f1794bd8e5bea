package com.sr.clean.ui.tool.wechat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sr.clean.ui.tool.wechat.bean.WechatScanResult;

/**
 * Gets a WeChat scan ready: clears the previous scan's results and notes the scan in a prefs file.
 */
public class WechatShellHelper {

    /**
     * Milliseconds since the epoch at the moment prepare runs.
     */
    private static final String KEY_LAST_SCAN_TIME = "last_scan_time";

    /**
     * Empties the results, so nothing of an earlier scan is read while the new one runs.
     */
    public static void init() {
        // The same five fields that scan replaces when it ends.
        WechatFileScanner.cacheResult = new WechatScanResult();
        WechatFileScanner.tempResult = new WechatScanResult();
        WechatFileScanner.otherResult = new WechatScanResult();
        WechatFileScanner.junkResult = new WechatScanResult();
        WechatFileScanner.voiceResult = new WechatScanResult();
    }

    /**
     * Writes the scan's start time into the prefs file name, opened with mode.
     */
    public static void prepare(Context context, String name, int mode) {
        SharedPreferences prefs = context.getSharedPreferences(name, mode);
        // apply writes in the background, so a read straight after may come before the file is
        // updated.
        prefs.edit().putLong(KEY_LAST_SCAN_TIME, System.currentTimeMillis()).apply();
    }
}
