/*
 * Looks up the distribution channel once, passing it the context from AppContext, and caches it in
 * a static field. If the lookup throws or returns an empty value, the cached value becomes
 * "UNKNOWN".
 */
package com.sr.common.utils;

import android.text.TextUtils;

public class ChannelUtils {

    private static String channel;

    public static String getChannel() {
        if (TextUtils.isEmpty(channel)) {
            try {
                channel = com.leon.channel.helper.b.a(AppContext.getContext());
            } catch (Throwable e) {
            }
            if (TextUtils.isEmpty(channel)) {
                channel = "UNKNOWN";
            }
        }
        return channel;
    }
}
