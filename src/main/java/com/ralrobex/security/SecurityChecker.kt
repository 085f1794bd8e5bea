package com.ralrobex.security

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Gate of the SDK start (AdsInitializer.initSdk). The app is "not active" for the SDK when it has
 * not handed the SDK its context (AdManager.initSdk does so first), or when this process is not
 * the app's main process (named as the package): the SDK's hooks, receivers, database and the ad
 * networks (set up for a single process) must start once, in the main process.
 */
object SecurityChecker {

    @JvmStatic
    fun isAppNotActive(): Boolean {
        val context = AppContextHolder.get() ?: return true
        val processName = currentProcessName(context) ?: return false
        return processName != AppInfo.getPackageName()
    }

    @JvmStatic
    fun currentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        return try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        } catch (t: Throwable) {
            null
        }
    }
}
