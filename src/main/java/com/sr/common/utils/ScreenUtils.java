package com.sr.common.utils;

import android.content.res.Resources;

/**
 * Display metrics.
 */
public class ScreenUtils {

    /** The display height in pixels. */
    public static int getDisplayHeight() {
        // Same value as DensityUtils.getScreenHeight: the system display metrics.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
