/*
 * Passes the host app's privacy choices to the Baidu Mobads SDK. For device ID, storage and
 * location it also records them in PermissionPrefs, so the SDK's own code sees the same flags.
 */
package com.ralrobex.adsdk.init2;

import com.baidu.mobads.MobadsPermissionSettings;
import com.ralrobex.adsdk.settings.PermissionPrefs;

public class PermissionSettings {

    public static void setReadDeviceIdPermission(boolean allowed) {
        PermissionPrefs.INSTANCE.setHasReadPhoneStatePermission(allowed);
        MobadsPermissionSettings.setPermissionReadDeviceID(allowed);
    }

    public static void setStoragePermission(boolean allowed) {
        PermissionPrefs.INSTANCE.setHasExternalStoragePermission(allowed);
        MobadsPermissionSettings.setPermissionStorage(allowed);
    }

    public static void setLocationPermission(boolean allowed) {
        PermissionPrefs.INSTANCE.setHasLocationPermission(allowed);
        MobadsPermissionSettings.setPermissionLocation(allowed);
    }

    /**
     * App-list consent goes only to Mobads; nothing is recorded locally.
     */
    public static void setAppListPermission(boolean allowed) {
        MobadsPermissionSettings.setPermissionAppList(allowed);
    }

}
