/*
 * Caches, as booleans in the "preferences_permission" store, whether three permissions are held.
 * Each setter commits its value at once, and each getter reads false until its setter has run.
 */
package com.ralrobex.adsdk.settings

import com.ralrobex.preload.SpUtils

object PermissionPrefs {

    private const val preferencesName = "preferences_permission"
    private const val keyHasReadPhoneStatePermission = "key_has_read_phone_state_permission"
    private const val keyHasExternalStoragePermission = "key_has_external_storage_permission"
    private const val keyHasLocationPermission = "key_has_location_permission"

    /**
     * The store keeps whatever value was last passed in and does no permission check of its own.
     */
    fun setHasReadPhoneStatePermission(has: Boolean) {
        SpUtils.commitValue(preferencesName, keyHasReadPhoneStatePermission, has)
    }

    fun setHasExternalStoragePermission(has: Boolean) {
        SpUtils.commitValue(preferencesName, keyHasExternalStoragePermission, has)
    }

    fun setHasLocationPermission(has: Boolean) {
        SpUtils.commitValue(preferencesName, keyHasLocationPermission, has)
    }

    fun hasReadPhoneStatePermission(): Boolean {
        return SpUtils.getValue(preferencesName, keyHasReadPhoneStatePermission, false)
    }

    fun hasExternalStoragePermission(): Boolean {
        return SpUtils.getValue(preferencesName, keyHasExternalStoragePermission, false)
    }

    fun hasLocationPermission(): Boolean {
        return SpUtils.getValue(preferencesName, keyHasLocationPermission, false)
    }

}
