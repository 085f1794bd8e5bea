package com.sr.common.utils;

import android.os.Build;

/**
 * The phone's maker and model as the system reports them.
 */
public class DeviceInfoUtils {

    private DeviceInfoUtils() {
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
