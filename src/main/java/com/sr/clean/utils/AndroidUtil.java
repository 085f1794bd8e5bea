package com.sr.clean.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.StrictMode;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;

import com.sr.clean.app.AppApplication;

import java.io.File;

/**
 * Small app-wide helpers: double-click guard, colours, installed-app checks and coloured text.
 */
public class AndroidUtil {

    /** Two clicks closer than this count as one. */
    private static final long FAST_CLICK_INTERVAL = 1000L;

    /**
     * Static, so one click on any screen holds back clicks on every screen for the interval.
     */
    private static long lastClickTime;

    private AndroidUtil() {
    }

    /**
     * Whether this click follows the previous one too closely; a click that is let through starts
     * the next interval.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** The colour value of a colour resource. */
    public static int getColor(int colorId) {
        // Resolved through the application context, so it needs no activity.
        return ContextCompat.getColor(AppApplication.getInstance(), colorId);
    }

    public static boolean isInstallWeiXin(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    public static boolean isInstallAliPay(Context context) {
        return isAppInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isAppInstalled(String packageName) {
        return isAppInstalled(AppApplication.getInstance(), packageName);
    }

    private static boolean isAppInstalled(Context context, String packageName) {
        // Null or empty input counts as not installed, without asking the package manager.
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            // Flags 0: only whether the package exists matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The text with the characters from start (inclusive) to end (exclusive) in the given colour.
     */
    public static SpannableString inertColorText(String text, int start, int end, int color) {
        SpannableString spannable = new SpannableString(text);
        // A range outside the text leaves it uncoloured instead of letting setSpan throw.
        // ("abcdef", 2, 4) colours "cd"; start equal to end colours nothing.
        if (start >= 0 && start <= end && end <= text.length()) {
            spannable.setSpan(new ForegroundColorSpan(color), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Opens the file at this path in an app that views its type; nothing happens when no app can.
     */
    public static void openFileSafe(Context context, String path) {
        // file:// URIs are handed to the viewer as they are, without the exposure check.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        File file = new File(path);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
        // Needed because the context may be no activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e("openFileSafe: " + e.getMessage());
        }
    }
}
