/*
 * Packs a count and a millisecond time into one Long as count times 10^13 plus the time, and
 * unpacks it by division and remainder. For example, 2 and 5_000 become 20_000_000_005_000.
 * getTodayCount reads such a value and yields 0 once its time falls on another day.
 */
package com.ralrobex.adsdk.settings

import com.ralrobex.adsdk.util.DateUtil
import com.ralrobex.preload.SpUtils

object CountTimeCodec {

    const val VALUE_UNLIMITED = -1
    const val VALUE_ENABLED = 1
    const val TIMESTAMP_MULTIPLIER = 10_000_000_000_000L

    fun decodeCountAndTime(data: Long): Pair<Int, Long> {
        val count = (data / TIMESTAMP_MULTIPLIER).toInt()
        val milliSeconds = data % TIMESTAMP_MULTIPLIER
        return Pair(count, milliSeconds)
    }

    fun getTodayCount(name: String, key: String): Int {
        val pair = decodeCountAndTime(SpUtils.getValue(name, key, 0L))
        val count = pair.first
        val updateTime = pair.second
        return if (DateUtil.isSameDayMillis(System.currentTimeMillis(), updateTime)) count else 0
    }

    /**
     * The time must stay below 10^13, or decodeCountAndTime cannot split the value back correctly.
     */
    fun encodeCountAndTime(count: Int, milliSeconds: Long): Long {
        return count.toLong() * TIMESTAMP_MULTIPLIER + milliSeconds
    }

    fun isValidFlag(flag: Int): Boolean {
        return flag == VALUE_ENABLED || flag == VALUE_UNLIMITED
    }

}
