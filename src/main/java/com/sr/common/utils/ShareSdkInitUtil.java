package com.sr.common.utils;

import android.util.Log;

/**
 * Click-event reporting for the statistics side.
 */
public class ShareSdkInitUtil {

    private static final String TAG = "ShareSdkInitUtil";

    /**
     * Reports one click event with its code, readable name, the page the user came from and the
     * page it happened on.
     */
    public static void onEvent(String eventCode, String eventName, String sourcePage, String currentPage) {
        // Only writes a debug log line; a null argument shows as the text null.
        Log.d(TAG, "event=" + eventCode + " name=" + eventName + " source=" + sourcePage + " page=" + currentPage);
    }
}
