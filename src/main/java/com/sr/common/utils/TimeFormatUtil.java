package com.sr.common.utils;

/**
 * Formats file times for the cleaning lists.
 */
public class TimeFormatUtil {

    /**
     * Millisecond time as "yyyy-MM-dd HH:mm", the form the WeChat file lists show.
     */
    public static String formatTime(long time) {
        // The pattern has no seconds, so times within the same minute print alike.
        return DateUtils.formatTime(time, "yyyy-MM-dd HH:mm");
    }
}
