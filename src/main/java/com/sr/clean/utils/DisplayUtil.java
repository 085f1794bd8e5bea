package com.sr.clean.utils;

import android.content.res.Resources;

/**
 * Conversions between dp and pixels, and the screen size, from the display's metrics.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static float px2dp(int pxValue) {
        return pxValue / Resources.getSystem().getDisplayMetrics().density;
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
