package com.sr.common.utils;

import android.content.Context;
import android.os.Build;

/**
 * The phone's maker and model as the system reports them.
 */
public class DeviceInfoUtils {

    protected DeviceInfoUtils() {
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** The screen height in pixels. */
    public static int getScreenHeight() {
        return DensityUtils.getScreenHeight();
    }

    /** The screen height in pixels of the display the context shows on. */
    public static int getScreenHeight(Context context) {
        // Unlike the no-argument overload, reads this context's resources, so it follows that
        // context's configuration.
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
