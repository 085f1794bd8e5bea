/*
 * Stateless checks for a seconds-based time window and for URL strings.
 */
package com.ralrobex.adsdk.util

object StringUtils {

    @JvmStatic
    fun isWithinTimeRange(startTime: Long, endTime: Long): Boolean {
        if (startTime == 0L && endTime == 0L) {
            return true
        }
        if (startTime >= endTime) {
            return false
        }
        val currentTime = System.currentTimeMillis() / 1000
        return currentTime in startTime..endTime
    }

    @JvmStatic
    fun isEmptyInRange(range: Int, imgUrl: String?): Boolean {
        if (imgUrl.isNullOrBlank()) {
            return false
        }
        return range in 1..2
    }

    @JvmStatic
    fun isHttpUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) {
            return false
        }
        return url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)
    }
}
