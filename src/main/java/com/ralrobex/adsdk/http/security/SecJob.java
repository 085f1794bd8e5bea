/*
 * Turns strings into UTF-8 bytes, passes them with the application context to the native encrypt
 * or decrypt routines, and decodes the result back as UTF-8.
 */
package com.ralrobex.adsdk.http.security;

import android.content.Context;
import android.text.TextUtils;

import com.ralrobex.security.AppContextHolder;

public class SecJob {

    private static final String UTF8_NAME = "UTF-8";

    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;

    /**
     * Both string methods return an empty string when no context has been set (AdManager.initSdk
     * sets it), when the input is null or empty, or when anything is thrown, including errors from
     * the native side, so callers cannot tell a failure from empty output.
     */
    public static String encryptString(String plain) {
        if (AppContextHolder.getContext() == null || TextUtils.isEmpty(plain)) {
            return "";
        }

        String encrypted;
        try {
            byte[] encryptedBytes = encrypt(AppContextHolder.getContext(), plain.getBytes(UTF8_NAME));
            encrypted = new String(encryptedBytes, UTF8_NAME);
        } catch (Throwable throwable) {
            encrypted = "";
        }
        return encrypted;
    }

    public static String decryptString(String encrypted) {
        if (AppContextHolder.getContext() == null || TextUtils.isEmpty(encrypted)) {
            return "";
        }

        String decrypted;
        try {
            byte[] decryptedBytes = decrypt(AppContextHolder.getContext(), encrypted.getBytes(UTF8_NAME));
            decrypted = new String(decryptedBytes, UTF8_NAME);
        } catch (Throwable throwable) {
            decrypted = "";
        }

        return decrypted;
    }

    public native static byte[] encrypt(Context context, byte[] bytes);

    public native static byte[] decrypt(Context context, byte[] bytes);

}
