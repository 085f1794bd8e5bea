package com.sr.clean.utils;

import android.content.res.Resources;

import com.sr.common.utils.DensityUtils;

/**
 * Conversions between dp and pixels, and the screen size, from the display's metrics.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(float dpValue) {
        return DensityUtils.dp2px(dpValue);
    }

    public static float px2dp(int pxValue) {
        // Divides by the system display density, no rounding: 300 px at density 2.0 gives 150.0
        // dp.
        return pxValue / Resources.getSystem().getDisplayMetrics().density;
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return DensityUtils.getScreenWidth();
    }
}
