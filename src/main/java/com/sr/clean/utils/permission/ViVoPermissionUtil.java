/*
 * Opens vivo permission screens for the running app. actionSuspendedToast reads the version name
 * of the i-manager package through getVersionName, maps it to a VERSION value in
 * getVivoSystemVersion, then picks the target class, action and "packagename" extra from that
 * value before starting the activity. actionBackstatePopUp skips the version check and goes
 * straight to the permission manager detail screen. Exceptions thrown while starting are caught
 * and ignored, so callers get no signal that a screen is missing.
 */
package com.sr.clean.utils.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ViVoPermissionUtil {

    public enum VERSION {
        VERSION_X_1,
        VERSION_1,
        VERSION_2,
        VERSION_3,
        VERSION_3_2,
        VERSION_3_4_4,
        VERSION_4,
        VERSION_4_1,
        VERSION_4_1_8,
        VERSION_4_2,
        VERSION_4_4,
        VERSION_4_4_4,
        VERSION_5_2_0
    }

    public static void actionSuspendedToast(Context context) {
        if (null == context) return;
        Intent intent = new Intent();
        // getVivoSystemVersion returns a non-null value on every path, so the switch below cannot
        // fail on a null enum.
        ViVoPermissionUtil.VERSION version = getVivoSystemVersion(context);

        try {
            // Versions without a case here (VERSION_X_1, VERSION_1, VERSION_2 and others) leave
            // the intent with no class or action before it is started.
            switch (version) {
                case VERSION_4_1:
                    intent.setClassName(PermissionSystemPaths.VIVO_PHONE_MANAGER, PermissionSystemPaths.VIVO_SAFEGUARC_SOFTPERMISSIONDETAIL);
                    intent.setAction(PermissionSystemPaths.VIVO_ACTION);
                    intent.putExtra("packagename", context.getPackageName());
                    break;
                case VERSION_4:
                case VERSION_4_4:
                case VERSION_5_2_0:
                case VERSION_4_1_8:
                case VERSION_4_2:
                    //跳转到权限管理器的界面，可在其中设置对应权限
                    intent.setClassName(PermissionSystemPaths.VIVO_PERMISSIONMANAGER, PermissionSystemPaths.VIVO_SOFTPERMISSIONDETAIL);
                    intent.setAction(PermissionSystemPaths.VIVO_ACTION);
                    intent.putExtra("packagename", context.getPackageName());
                    break;
                case VERSION_3_2:
                case VERSION_3:
                    intent.setClassName(PermissionSystemPaths.VIVO_PHONE_MANAGER, PermissionSystemPaths.VIVO_MAIN_ACTIVITY);
                    break;
            }
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    private static ViVoPermissionUtil.VERSION getVivoSystemVersion(Context context) {
        // If the package is not installed this is "", which passes the 2014 check, splits to [""],
        // fails to parse and keeps major = 3, so the result is VERSION_3.
        String version = getVersionName(context, PermissionSystemPaths.VIVO_PHONE_MANAGER);
        if (version.indexOf("2014") > 0) // 2014~~~~....  这种奇怪的情况
            return ViVoPermissionUtil.VERSION.VERSION_X_1;
        String[] vers = version.split("\\.");
        int minor = 0;
        // Defaults to 3 so that an unparseable first part falls into the VERSION_3 and VERSION_3_2
        // branch.
        int major = 3;
        int patch = 0;
        int build = -1;
        try {
            major = Integer.valueOf(vers[0]);
        } catch (NumberFormatException e) {
        }
        // Minor and patch are read only when there are at least three parts; "4.1" keeps
        // minor = 0 and ends as VERSION_4.
        if (vers.length >= 3) {
            try {
                // If the patch fails to parse, the minor is kept, because it is assigned before
                // the patch is parsed.
                minor = Integer.valueOf(vers[1]);
                patch = Integer.valueOf(vers[2]);
            } catch (Exception e) {
            }
        }
        if (vers.length >= 4) {
            try {
                build = Integer.valueOf(vers[3]);
            } catch (Exception e) {
            }
        }

        if (major == 1) return ViVoPermissionUtil.VERSION.VERSION_1;
        if (major == 2) return ViVoPermissionUtil.VERSION.VERSION_2;
        if (major == 3) {
            if (minor >= 2) return ViVoPermissionUtil.VERSION.VERSION_3_2;
            else return ViVoPermissionUtil.VERSION.VERSION_3;
        }
        if (major == 5 || major == 6) {
            if ((minor == 2) && (patch == 0) && (build == 2)) {
                return ViVoPermissionUtil.VERSION.VERSION_5_2_0;
            }
            return ViVoPermissionUtil.VERSION.VERSION_4_4;
        }

        // Reached for major 4 and for any other major not handled above (0, 7 and up). For
        // example, "4.1.8" has patch 8 > 4 and returns VERSION_4_1_8, "4.1.3" returns VERSION_4_1,
        // and "7.0.0" falls through to VERSION_4.
        if (minor == 1) { // 4.1.x
            if (patch > 4) return ViVoPermissionUtil.VERSION.VERSION_4_1_8;
            else return ViVoPermissionUtil.VERSION.VERSION_4_1;
        }
        if (minor == 2) return ViVoPermissionUtil.VERSION.VERSION_4_2;
        if (minor == 4) return ViVoPermissionUtil.VERSION.VERSION_4_4;
        return ViVoPermissionUtil.VERSION.VERSION_4;
    }

    /**
     * Unlike actionSuspendedToast, this is an instance method with no null check; with a null
     * context, getPackageName throws inside the try and the exception is swallowed.
     */
    public void actionBackstatePopUp(Context context) {
        Intent intent = new Intent();
        try {
            //跳转到权限管理器的界面，可在其中设置对应权限
            intent.setClassName(PermissionSystemPaths.VIVO_PERMISSIONMANAGER, PermissionSystemPaths.VIVO_SOFTPERMISSIONDETAIL);
            intent.setAction(PermissionSystemPaths.VIVO_ACTION);
            intent.putExtra("packagename", context.getPackageName());
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns "" when the package is missing, because the lookup exception is caught and the
     * initial value is kept.
     */
    public static String getVersionName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        String versionName = "";
        try {
            // Flag 0 asks for the basic package info only, which is enough to read versionName.
            PackageInfo packinfo = pm.getPackageInfo(packageName, 0);
            versionName = packinfo.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

}
