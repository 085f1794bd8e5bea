package com.ralrobex.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ralrobex.security.AppContextHolder;
import com.ralrobex.security.AppInfo;

/**
 * Device fields sent with SDK requests. Values that need a permission the app lacks, or that the
 * system no longer gives out, are "".
 */
public class DeviceInfo {

    /**
     * Empty until setOaid runs, and never null because setOaid maps null to "".
     */
    private static String oaid = "";

    public static String getOriginalChannel() {
        // "" when the manifest has no channel or no context has been set yet.
        return nullToEmpty(AppInfo.getChannel());
    }

    public static String getOsVersionName() {
        return Build.VERSION.RELEASE;
    }

    public static int getOsVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    /** The Android id, which stands for the device id on this SDK's requests. */
    public static String getDeviceId() {
        return getAndroidId();
    }

    public static String getOaid() {
        return oaid;
    }

    /** Kotlin call form of {@link #getOaid()}. */
    public static String oaid() {
        return oaid;
    }

    /** Set by the app when it has read the OAID from the device's identifier service. */
    public static void setOaid(String value) {
        // Both null and "" store "", so readers never see null.
        oaid = nullToEmpty(value);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei() {
        try {
            TelephonyManager tm = telephony();
            // Read only with READ_PHONE_STATE granted. On newer Android the call throws for
            // ordinary apps, and the catch then returns "".
            if (tm != null && hasPhoneStatePermission()) {
                return nullToEmpty(tm.getDeviceId());
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    /** Android gives apps a fixed MAC since 6.0; none is sent. */
    public static String getMac() {
        return "";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsi() {
        try {
            TelephonyManager tm = telephony();
            // Same permission gate and "" fallback as getImei.
            if (tm != null && hasPhoneStatePermission()) {
                return nullToEmpty(tm.getSubscriberId());
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        try {
            Context context = AppContextHolder.get();
            // Before AppContextHolder is set there is no context, and the id is "".
            if (context != null) {
                return nullToEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** "wifi", "mobile", another network's type name, or "" offline. */
    public static String getNetType() {
        try {
            Context context = AppContextHolder.get();
            ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // A network that exists but is not connected counts as offline.
            if (info != null && info.isConnected()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    return "wifi";
                }
                if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return "mobile";
                }
                // Other network types come back lower-cased, e.g. "ETHERNET" becomes "ethernet".
                return nullToEmpty(info.getTypeName()).toLowerCase();
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIccid() {
        try {
            TelephonyManager tm = telephony();
            // Same permission gate and "" fallback as getImei.
            if (tm != null && hasPhoneStatePermission()) {
                return nullToEmpty(tm.getSimSerialNumber());
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    private static TelephonyManager telephony() {
        Context context = AppContextHolder.get();
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static boolean hasPhoneStatePermission() {
        Context context = AppContextHolder.get();
        // False before a context is set, so every phone-state read then returns "".
        return context != null && context.checkCallingOrSelfPermission(android.Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static String nullToEmpty(String s) {
        // Treats null and "" alike, so every getter that uses it returns a non-null string.
        return TextUtils.isEmpty(s) ? "" : s;
    }
}
