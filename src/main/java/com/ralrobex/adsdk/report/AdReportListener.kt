/*
 * Declares reporting hooks keyed by an integer type and an ad id. CsjRewardAd passes type 1 and
 * BaiduRewardAd passes type 4. reportClose carries whether the time from show to close stayed
 * within videoDurationLimit.
 */
package com.ralrobex.adsdk.report

interface AdReportListener {
    fun reportLoaded(type: Int, adId: String?, controlId: String?)
    fun reportFail(type: Int, adId: String?)
    fun reportFailDetail(type: Int, adId: String?, code: Int, message: String?)
    fun reportShow(type: Int, adId: String?)
    fun reportClick(type: Int, adId: String?, controlId: String?)
    fun reportSkip(type: Int, adId: String?, controlId: String?)
    fun reportClose(type: Int, adId: String?, viewValid: Boolean)
    fun reportComplete(type: Int, adId: String?)
    fun reportErrorDetail(type: Int, adId: String?, errorCode: Int, errorMsg: String?)
}
