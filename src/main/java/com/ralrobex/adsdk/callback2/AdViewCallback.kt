package com.ralrobex.adsdk.callback2

/**
 * 广告事件回调
 */
interface AdViewCallback {
    /**
     * Failed to get an ad.
     */
    fun onAdFail(errCode: Int)  //获取广告报错

    fun onAdShow() //广告展示

    /** The ad was seen (exposure reported). */
    fun onAdExposure()

    /** The ad was closed: skipped or its time ran out. */
    fun onAdClose()

    fun onAdTimeOver() //广告计时结束

    fun onAdClick() //广告点击

    fun onAdSkip() //跳过广告

    /**
     * time is the seconds left.
     */
    fun onCountdown(time: Int) //倒计时秒数 time 秒
}
