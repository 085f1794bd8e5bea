/*
 * Compares two instants by two Calendar fields, with millisecond inputs converted through Calendar
 * instances in the default time zone.
 */
package com.ralrobex.adsdk.util

import java.util.Calendar

object DateUtil {
    @JvmStatic
    fun isSameDay(cal: Calendar?, cal2: Calendar?): Boolean {
        // A null on either side gives false; otherwise both field 1 and field 6 must match.
        return if (cal == null || cal2 == null) {
            false
        } else cal.get(1) == cal2.get(1) && cal.get(6) == cal2.get(6)
    }

    @JvmStatic
    fun isSameDayMillis(millis1: Long, millis2: Long): Boolean {
        val cal1: Calendar = Calendar.getInstance()
        cal1.setTimeInMillis(millis1)
        val cal2: Calendar = Calendar.getInstance()
        cal2.setTimeInMillis(millis2)
        return isSameDay(cal1, cal2)
    }
}
