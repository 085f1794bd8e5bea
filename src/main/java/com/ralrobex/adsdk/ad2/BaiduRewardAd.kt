/*
 * Wraps Baidu's RewardVideoAd in the BaseAdProvider lifecycle and reports its callbacks under type
 * 4. load checks its input, builds the ad object and signals success at once. onAdShown records
 * the start time and shows the ad. Every callback first checks isDestroyed, so nothing is reported
 * after destroy or after the base-class timeout has fired. Failures go through fetchAdFail, which
 * cancels the timeout and reports a coded message.
 */
package com.ralrobex.adsdk.ad2

import android.app.Activity
import android.os.SystemClock
import com.baidu.mobads.rewardvideo.RewardVideoAd
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.report2.ReportCodes
import com.ralrobex.adsdk.report.AdReportListener
import com.ralrobex.thread.AppExecutors

class BaiduRewardAd : BaseAdProvider() {

    var rewardVideoAd: RewardVideoAd? = null
    private var adId: String? = null

    override fun load(activity: Activity?, item: AdStrategy.AdItem?, reportListener: AdReportListener?) {
        // This must run first: it stores the listener used below and posts the timeout, which the
        // early fetchAdFail calls that follow then cancel.
        super.load(activity, item, reportListener)

        try {
            if (activity == null) {
                fetchAdFail(1003)
                return
            }

            if (item == null) {
                fetchAdFail(1007)
                return
            }

            adId = item.adId
            // A null or blank id stops here with code 1008, before the SDK object is built.
            if (adId.isNullOrBlank()) {
                fetchAdFail(1008)
                return
            }

            rewardVideoAd = RewardVideoAd(activity, adId, object : RewardVideoAd.RewardVideoAdListener {

                override fun playCompletion() {
                    if (isDestroyed) return
                    reportListener?.reportShow(4, adId)
                }

                override fun onVideoDownloadSuccess() {
                    if (isDestroyed) return
                }

                override fun onVideoDownloadFailed() {
                    if (isDestroyed) return
                }

                override fun onAdShow() {
                    if (isDestroyed) return
                    reportListener?.reportClick(4, adId, "")
                }

                override fun onAdClick() {
                    if (isDestroyed) return
                    reportListener?.reportSkip(4, adId, "")
                }

                override fun onAdClose(playScale: Float) {
                    if (isDestroyed) return
                    // startTime is set in onAdShown, and videoDurationLimit counts seconds. With a
                    // limit of 15, the bound is 15000 ms, so a close 12000 ms after show gives
                    // valid true and one at 20000 ms gives false. If onAdShown never ran,
                    // startTime is 0 and duration is the whole uptime.
                    val duration = SystemClock.elapsedRealtime() - startTime
                    val valid = duration <= item.videoDurationLimit * 1000L

                    reportListener?.reportClose(4, adId, valid)
                }

                override fun onAdFailed(errorMsg: String?) {
                    if (isDestroyed) return

                    // The failure is handed to AppExecutors.runOnMainThread instead of running
                    // inside the SDK callback.
                    AppExecutors.runOnMainThread(Runnable { fetchAdFail(401, errorMsg) })
                }

            }, true)

            listener?.reportFail(4, adId)
            // Success is signalled as soon as the object exists, which cancels the timeout without
            // waiting for any SDK callback.
            onAdLoad()

        } catch (t: Throwable) {
            // Any exception while building the ad is reported as code 403.
            fetchAdFail(403)
        }
    }

    override fun onAdLoad(detailCode: Int) {
        super.onAdLoad(detailCode)

        listener?.reportFailDetail(4, adId, 0, "")
    }

    override fun onAdShown(activity: Activity?) {
        super.onAdShown(activity)
        try {
            rewardVideoAd?.show()

        } catch (t: Throwable) {
            fetchAdFail(403)
        }
    }

    override fun fetchAdFail(code: Int, detailMsg: String?) {
        super.fetchAdFail(code, detailMsg)

        var errorMsg = ReportCodes.errorMessages.get(code)
        if (!errorMsg.isNullOrBlank()) {
            if (!detailMsg.isNullOrBlank()) {
                errorMsg += detailMsg
            }
        }
        listener?.reportErrorDetail(4, adId, code, errorMsg)
    }


    override fun destroy() {
        super.destroy()
        rewardVideoAd = null
        adId = null
    }
}
