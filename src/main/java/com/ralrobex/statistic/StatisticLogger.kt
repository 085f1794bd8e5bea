package com.ralrobex.statistic

import android.util.Log

/**
 * Statistic event log of the ad SDK: each event name goes to logcat under the tag "AdSdkStat".
 */
object StatisticLogger {

    private const val TAG = "AdSdkStat"

    @JvmStatic
    fun log(event: String) {
        // Debug-level logcat only; events are neither stored nor sent here.
        Log.d(TAG, event)
    }
}
