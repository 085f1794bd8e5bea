/*
 * Wraps PackageManager queries about other installed apps: icon, label, version, system flag and
 * the installed-package list. It can also ask the system to uninstall an app and check storage or
 * phone-state permissions. Each single-app query returns a default value (null, "", 0 or false)
 * when the context is null, the package name is empty or the lookup throws. getInstalledPackages
 * falls back to the shell command "pm list packages" when the API returns ten or fewer packages.
 */
package com.sr.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;

public class PackageUtils {

    public static final String CLEAN_TAG = "gj_clean";

    /**
     * 获取应用图标
     *
     * @param context     上下文
     * @param packageName 包名
     * @return Bitmap 应用图标
     */
    public static Bitmap getAppIcon(Context context, String packageName) {
        Bitmap bmp = null;
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                PackageManager pm = context.getPackageManager();
                Drawable drawable = pm.getApplicationIcon(packageName);

                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                // Icons that are not opaque need an alpha channel, so they use ARGB_8888. Opaque
                // icons use RGB_565, which takes half the memory per pixel.
                Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                // createBitmap throws when the intrinsic width or height is zero or negative. The
                // catch below then leaves bmp null.
                bmp = Bitmap.createBitmap(width, height, config);

                // The bounds are set to the bitmap's own size, so the drawable fills it exactly.
                drawable.setBounds(0, 0, width, height);
                drawable.draw(new Canvas(bmp));
            } catch (Throwable e) {
            }
        }
        return bmp;
    }

    /**
     * 获取应用名称
     *
     * @param context     上下文
     * @param packageName 包名
     * @return String 应用名称
     */
    public static String getAppName(Context context, String packageName) {
        String appName = "";
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo;
                packageInfo = pm.getPackageInfo(packageName, 0);
                // A package that is not installed makes getPackageInfo throw. That exception is
                // caught, and the method returns "".
                appName = packageInfo.applicationInfo.loadLabel(pm).toString();
            } catch (Exception e) {
            }
        }
        return appName;
    }

    /**
     * 获取应用版本名称
     *
     * @param context     上下文
     * @param packageName 包名
     * @return String 应用版本
     */
    public static String getAppVersionName(Context context, String packageName) {
        String appVer = "";
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(packageName, 0);
                // versionName can be null for a package that sets none, so callers may get null as
                // well as "".
                appVer = info.versionName;
            } catch (Exception e) {
            }
        }
        return appVer;
    }

    /**
     * 获取应用版本号
     *
     * @param context     上下文
     * @param packageName 包名
     * @return int 应用版本号
     */
    public static int getAppVersionCode(Context context, String packageName) {
        int appVer = 0;
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(packageName, 0);
                appVer = info.versionCode;
            } catch (Exception e) {
            }
        }
        return appVer;
    }

    /**
     * 判断是否为系统app
     *
     * @param context     上下文
     * @param packageName 包名
     * @return boolean true 系统app；false 非系统app
     */
    public static boolean isSystemApp(Context context, String packageName) {
        boolean isSystem = false;
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, 0);
                // The FLAG_SYSTEM bit is set for apps installed on the system image.
                if (ai != null && (ai.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                    isSystem = true;
                }
            } catch (Exception unused) {
            }
        }
        return isSystem;
    }

    /**
     * 卸载app
     *
     * @param context     上下文
     * @param packageName 包名
     * @return boolean
     */
    public static boolean uninstallApp(Context context, String packageName) {
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                // ACTION_DELETE with a "package:" URI asks the system to show its uninstall
                // confirmation. FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity
                // start it.
                Intent uninstall_intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
                uninstall_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(uninstall_intent);
            } catch (Exception e) {
            }
            // The method returns true as soon as the arguments are valid, even if startActivity
            // threw. It does not confirm that the app was removed.
            return true;
        }
        return false;
    }

    /**
     * 获取当前安装的packages
     */
    public static synchronized List<PackageInfo> getInstalledPackages(Context context) {
        // The method is a static synchronized method, so concurrent callers, including the slow
        // shell fallback, run one at a time.
        if (context == null)
            return null;

        PackageManager pm = context.getPackageManager();
        if (pm == null)
            return null;

        // If the API call throws, this empty list stays in place and count stays 0, which forces
        // the shell fallback.
        List<PackageInfo> result = new LinkedList<PackageInfo>();
        int count = 0;
        try {
            // GET_SIGNATURES fills in the signing information on each PackageInfo.
            result = pm.getInstalledPackages(PackageManager.GET_SIGNATURES);
            count = result.size();
        } catch (Throwable e1) {
        }

        // 获取到的包过少时通过 pm 命令补充
        if (count <= 10) {
            List<PackageInfo> result2 = getInstalledPackagesByShell(pm);
            // The shell list replaces the API list only if it is strictly longer. For example, 8
            // from the API and 120 from the shell returns the shell list. Equal sizes keep the API
            // list.
            if (result2.size() > count)
                return result2;
        }
        return result;
    }

    private static List<PackageInfo> getInstalledPackagesByShell(PackageManager pm) {
        List<PackageInfo> result = new LinkedList<>();

        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec("pm list packages");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line;
            while ((line = reader.readLine()) != null) {
                // Each output line has the form "package:<name>", and the text after the first
                // colon is used as the package name. If one lookup throws, the loop stops, and
                // only the packages read before it are returned.
                result.add(pm.getPackageInfo(line.substring(line.indexOf(':') + 1), PackageManager.GET_SIGNATURES));
            }
            process.waitFor();
        } catch (Throwable e) {
        } finally {
            // The finally block closes the reader and destroys the process whether or not reading
            // succeeded.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }

    public static boolean hasStoragePermission(Context context) {
        // Returns true only when both external-storage read and write are granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
