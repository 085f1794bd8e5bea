/*
 * Detects the phone brand by comparing Build.BRAND as a whole string, ignoring case, against fixed
 * lower-case names. Each isX method delegates to check, so results depend only on the brand
 * property and not on the ROM or its version; the Huawei and Xiaomi checks accept either of two
 * names.
 */
package com.sr.clean.utils.permission;

import android.os.Build;
import android.text.TextUtils;

public class PhoneRomUtil {
    public static final String PHONE_HUAWEI1 = "huawei";
    public static final String PHONE_HUAWEI2 = "honor";
    public static final String PHONE_XIAOMI_1 = "xiaomi";
    public static final String PHONE_XIAOMI_2 = "redmi";


    public static final String PHONE_LEMOBILE_1 = "lemobile";
    public static final String PHONE_LEMOBILE_2 = "letv";

    public static final String PHONE_VIVO = "vivo";
    public static final String PHONE_OPPO = "oppo";
    public static final String PHONE_MEIZU = "meizu";
    public static final String PHONE_SAMSUNG = "samsung";
    public static final String PHONE_LENOVO = "lenovo";
    public static final String PHONE_NOKIA = "nokia";
    public static final String PHONE_ONEPLUS = "oneplus";
    public static final String PHONE_HTC = "htc";
    public static final String PHONE_SONY = "sony";

    public static boolean isHuaWei() {
        // A brand of "HONOR" gives true because the comparison ignores case.
        return check(PHONE_HUAWEI1) || check(PHONE_HUAWEI2);
    }

    public static boolean isXiaoMi() {
        return check(PHONE_XIAOMI_1) || check(PHONE_XIAOMI_2);
    }

    public static boolean isVivo() {
        return check(PHONE_VIVO);
    }

    public static boolean isOppo() {
        return check(PHONE_OPPO);
    }

    public static boolean isMeizu() {
        return check(PHONE_MEIZU);
    }

    public static boolean isSamsung() {
        return check(PHONE_SAMSUNG);
    }

    public static boolean isLenovo() {
        return check(PHONE_LENOVO);
    }

    public static boolean isNokia() {
        return check(PHONE_NOKIA);
    }

    public static boolean isOneplus() {
        return check(PHONE_ONEPLUS);
    }

    public static boolean isHtc() {
        return check(PHONE_HTC);
    }

    public static boolean isSony() {
        return check(PHONE_SONY);
    }


    /**
     * An empty or null Build.BRAND returns false. Otherwise the match must cover the whole string:
     * "Xiaomi" matches "xiaomi", but "xiaomi5" does not.
     */
    private static boolean check(String rom) {
        if (TextUtils.isEmpty(Build.BRAND)) {
            return false;
        }

        if (Build.BRAND.equalsIgnoreCase(rom)) {
            return true;
        }

        return false;
    }

}
