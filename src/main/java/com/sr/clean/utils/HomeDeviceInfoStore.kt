package com.sr.clean.utils

import android.app.ActivityManager
import android.content.Context
import com.sr.clean.app.AppApplication
import com.sr.clean.utils.update.PreferenceUtil
import com.sr.deviceinfo.DeviceInfo

/**
 * Device figures the home and tool pages show: stand-by time, memory in use, and the minutes the
 * last battery optimisation gained.
 */
class HomeDeviceInfoStore private constructor() {

    /** Share of the memory in use, in percent. */
    val usedMemoryPercent: Int
        get() {
            val manager = AppApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val info = ActivityManager.MemoryInfo()
            manager.getMemoryInfo(info)
            // Long arithmetic before toInt: 8 GB total with 2 GB free gives 75; a total of 0 gives
            // 0.
            return if (info.totalMem > 0) ((info.totalMem - info.availMem) * 100 / info.totalMem).toInt() else 0
        }

    /** Hours of stand-by the charge left gives, at [FULL_STAND_HOURS] for a full battery. */
    fun getStandTime(context: Context): Int = DeviceInfo(context).batteryLevel * FULL_STAND_HOURS / 100

    /** Saves a random gain of 5 to 30 minutes for the optimisation just run. */
    fun saveRandomOptimizeElectricNum(context: Context) {
        PreferenceUtil.getInstants().saveInt(PreferenceUtil.KEY_CLEANED_BATTERY_MINUTES, NumberUtils.mathRandomInt(5, 30))
    }

    companion object {
        private const val FULL_STAND_HOURS = 48
        /**
         * Made eagerly; it holds no state, so one instance serves all callers.
         */
        private val instance = HomeDeviceInfoStore()

        fun getInstance(): HomeDeviceInfoStore = instance
    }
}
