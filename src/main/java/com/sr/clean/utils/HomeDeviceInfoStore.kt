package com.sr.clean.utils

import android.content.Context
import kotlin.random.Random

/**
 * Device figures the home and tool pages show: the minutes the last battery optimisation gained.
 */
class HomeDeviceInfoStore private constructor() {

    /** Saves a random gain of 5 to 30 minutes for the optimisation just run. */
    fun saveRandomOptimizeElectricNum(context: Context) {
        context.getSharedPreferences("preference_util", Context.MODE_PRIVATE).edit()
            .putInt("cleaned_battery_minutes", Random.nextInt(5, 31)).apply()
    }

    companion object {
        private val instance = HomeDeviceInfoStore()

        fun getInstance(): HomeDeviceInfoStore = instance
    }
}
