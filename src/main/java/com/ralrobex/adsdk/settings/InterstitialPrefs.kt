/*
 * Counts interstitial ad invokes and shows per ad position, giving each position its own key by
 * appending adPos to a prefix. Totals are plain Ints. Daily counts are CountTimeCodec Longs that
 * read as 0 on a new day, so the first record on a new day restarts at 1.
 */
package com.ralrobex.adsdk.settings

import com.ralrobex.adsdk.util.DateUtil
import com.ralrobex.preload.SpUtils

/**
 * 插屏广告的调用与展示次数
 *
 */
object InterstitialPrefs {

    private const val preferencesName = "preferences_interstitial"
    private const val keyInvokeTimesTotalPrefix = "key_interstitial_invoke_times_total_"
    private const val keyInvokeTimesTodayPrefix = "key_interstitial_invoke_times_today_"
    private const val keyShowTimesPrefix = "key_interstitial_show_times_"

    fun recordInvoke(adPos: Int) {
        val invokeTimesTotalOld = SpUtils.getValue(
            preferencesName, keyInvokeTimesTotalPrefix + adPos, 0
        )
        // A negative stored total is raised to 0 before one is added, and an absent total reads as
        // 0, so the first call stores 1.
        val invokeTimesTotal = invokeTimesTotalOld.coerceAtLeast(0) + 1
        val invokeTimesToday = getInvokeTimesToday(adPos) + 1
        // When no editor is available, nothing is recorded.
        SpUtils.getEditor(preferencesName)?.also {
            it.putInt(keyInvokeTimesTotalPrefix + adPos, invokeTimesTotal)
            it.putLong(
                keyInvokeTimesTodayPrefix + adPos,
                CountTimeCodec.encodeCountAndTime(invokeTimesToday, System.currentTimeMillis())
            )
            it.commit()
        }
    }

    fun getInvokeTimesTotal(adPos: Int): Int {
        // The default 1 matches what the first recordInvoke stores.
        return SpUtils.getValue(preferencesName, keyInvokeTimesTotalPrefix + adPos, 1)
    }

    fun getInvokeTimesToday(adPos: Int): Int {
        return CountTimeCodec.getTodayCount(
            preferencesName, keyInvokeTimesTodayPrefix + adPos
        )
    }

    fun recordShow(adPos: Int) {
        SpUtils.commitValue(
            preferencesName,
            keyShowTimesPrefix + adPos,
            CountTimeCodec
                .encodeCountAndTime(getShowTimes(adPos) + 1, System.currentTimeMillis())
        )
    }

    /**
     * 同一天内将展示次数减一，保留原记录时间
     */
    fun decrementShowTimes(adPos: Int) {
        val pair = CountTimeCodec.decodeCountAndTime(
            SpUtils.getValue(preferencesName, keyShowTimesPrefix + adPos, 0L)
        )
        val times = pair.first
        val updateTime = pair.second
        // On another day getShowTimes already reports 0, so nothing is written here; a count of 0
        // is never pushed below zero.
        if (DateUtil.isSameDayMillis(updateTime, System.currentTimeMillis()) && times > 0) {
            SpUtils.commitValue(
                preferencesName,
                keyShowTimesPrefix + adPos,
                CountTimeCodec.encodeCountAndTime(times - 1, updateTime)
            )
        }
    }

    fun getShowTimes(adPos: Int): Int {
        return CountTimeCodec.getTodayCount(preferencesName, keyShowTimesPrefix + adPos)
    }

}
