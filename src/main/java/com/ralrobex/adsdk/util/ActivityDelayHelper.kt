/*
 * Turns on FLAG_KEEP_SCREEN_ON for an activity's window and schedules its removal on the main
 * thread after a delay. Each activity has one pending runnable, stored by the activity's hashCode
 * and reused, so repeated keepScreenOn calls restart the countdown instead of stacking.
 * cancelKeepScreenOn only stops the pending removal and leaves the flag on, while
 * clearKeepScreenOn also drops the map entry.
 */
package com.ralrobex.adsdk.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import java.lang.ref.WeakReference

object ActivityDelayHelper {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val runnableMap = HashMap<Int, ClearFlagRunnable>()

    private class ClearFlagRunnable(activity: Activity) : Runnable {
        // A weak reference stops a pending runnable from keeping a destroyed activity alive; if
        // the activity has been collected, run does nothing.
        private val activityRef = WeakReference(activity)
        override fun run() {
            activityRef.get()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun keepScreenOn(activity: Activity?, timeMillis: Long) {
        // A zero or negative delay returns early and leaves the flag untouched.
        if (activity == null || timeMillis <= 0) {
            return
        }
        activity.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        var runnable = runnableMap[activity.hashCode()]
        if (runnable == null) {
            runnable = ClearFlagRunnable(activity)
        }
        // Removing first restarts the delay: keepScreenOn(a, 5000) followed one second later by
        // keepScreenOn(a, 3000) clears the flag 4 seconds after the first call.
        mainHandler.removeCallbacks(runnable)
        mainHandler.postDelayed(runnable, timeMillis)
        runnableMap[activity.hashCode()] = runnable
    }

    fun cancelKeepScreenOn(activity: Activity?) {
        if (activity == null) {
            return
        }
        runnableMap[activity.hashCode()]?.let {
            mainHandler.removeCallbacks(it)
        }
    }

    fun clearKeepScreenOn(activity: Activity?) {
        if (activity == null) {
            return
        }
        runnableMap[activity.hashCode()]?.let {
            mainHandler.removeCallbacks(it)
            runnableMap.remove(activity.hashCode())
        }
    }
}
