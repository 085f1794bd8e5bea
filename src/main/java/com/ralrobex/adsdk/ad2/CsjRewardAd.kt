/*
 * Loads and shows a TTRewardVideoAd through the shared SdkInitializer.adManager and reports its
 * callbacks under type 1. load checks its input, builds an AdSlot and issues an asynchronous
 * request. Success arrives in onRewardVideoAdLoad, which keeps the ad, attaches an interaction
 * listener and calls onAdLoad to cancel the timeout. onAdShown later shows the kept ad on the main
 * thread. Callbacks are dropped once isDestroyed is set.
 */
package com.ralrobex.adsdk.ad2

import android.app.Activity
import android.os.SystemClock
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.init.SdkInitializer
import com.ralrobex.adsdk.report2.ReportCodes
import com.ralrobex.adsdk.report.AdReportListener
import com.ralrobex.thread.AppExecutors

class CsjRewardAd : BaseAdProvider() {

    private var rewardVideoAd: TTRewardVideoAd? = null
    private var adId: String? = null

    override fun load(activity: Activity?, item: AdStrategy.AdItem?, reportListener: AdReportListener?) {
        // This sets the listener and the timeout before any of the checks below, so an early
        // fetchAdFail can cancel the timeout.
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

            if (item.adId.isNullOrBlank()) {
                fetchAdFail(1008)
                return
            }

            adId = item.adId
            // Only a non-blank adId reaches this point, and it becomes the slot's code id.
            val adSlot = AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(100f, 100f)
                .setOrientation(1)
                .build()

            val adManager = SdkInitializer.adManager
            // Without an initialised manager, no request is made and code 107 is reported, which
            // also cancels the timeout.
            if (adManager == null) {
                fetchAdFail(107)
                return
            }

            adManager.createAdNative(activity).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {

                override fun onRewardVideoCached() {
                    if (isDestroyed) return

                }

                override fun onRewardVideoAdLoad(videoAd: TTRewardVideoAd?) {
                    if (isDestroyed) return

                    // The ad is stored on the outer instance so onAdShown can show it later; a
                    // null videoAd leaves nothing to show.
                    this@CsjRewardAd.rewardVideoAd = videoAd
                    rewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {

                        override fun onAdShow() {
                            if (isDestroyed) return

                            reportListener?.reportClick(1, adId, null)
                        }

                        override fun onAdVideoBarClick() {
                            if (isDestroyed) return

                            reportListener?.reportSkip(1, adId, null)
                        }

                        override fun onAdClose() {
                            if (isDestroyed) return

                            // videoDurationLimit counts seconds. A limit of 30 is compared against
                            // 30000 ms, so a close 31000 ms after onAdShown reports valid false.
                            val duration = SystemClock.elapsedRealtime() - startTime
                            val valid = duration <= item.videoDurationLimit * 1000L

                            reportListener?.reportClose(1, adId, valid)
                        }

                        override fun onVideoComplete() {
                            if (isDestroyed) return

                            reportListener?.reportShow(1, adId)
                        }

                        override fun onVideoError() {
                            if (isDestroyed) return

                            // A playback error uses the same failure path with code 105, even
                            // after loading succeeded.
                            fetchAdFail(105)
                        }

                        override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                            if (isDestroyed) return

                        }

                        override fun onSkippedVideo() {
                            if (isDestroyed) return

                            reportListener?.reportComplete(1, adId)
                        }

                    })

                    // This is called only after the interaction listener is attached, and it is
                    // the step that cancels the base-class timeout.
                    onAdLoad()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    if (isDestroyed) return

                    // The SDK error code is appended as detail, so errorCode 5 becomes "_5" after
                    // the message for code 101.
                    fetchAdFail(101, "_" + errorCode)
                }

            })

            // This runs right after the request is issued, before any load callback has arrived.
            listener?.reportFail(1, adId)

        } catch (t: Throwable) {
            // Exceptions while building or issuing the request are reported as code 103.
            fetchAdFail(103)
        }
    }

    override fun onAdShown(activity: Activity?) {
        super.onAdShown(activity)

        try {
            // The try covers only posting the Runnable. If no ad has loaded, rewardVideoAd is null
            // and the safe call skips show.
            AppExecutors.runOnMainThread(Runnable { rewardVideoAd?.showRewardVideoAd(activity) })
        } catch (t: Throwable) {
            fetchAdFail(103)
        }
    }

    override fun onAdLoad(detailCode: Int) {
        super.onAdLoad(detailCode)

        // detailCode is 0 when onAdLoad is called with no argument, as onRewardVideoAdLoad does,
        // because the base default applies to the override.
        listener?.reportFailDetail(1, adId, detailCode, null)
    }

    override fun fetchAdFail(code: Int, detailMsg: String?) {
        super.fetchAdFail(code, detailMsg)

        // Looks up the text for the code and appends detailMsg. For example, code 101 with detail
        // "_5" reports that text followed by "_5". If the code has no entry or a blank one,
        // detailMsg is dropped and the lookup result is reported unchanged.
        var errorMsg = ReportCodes.errorMessages.get(code)
        if (!errorMsg.isNullOrBlank()) {
            if (!detailMsg.isNullOrBlank()) {
                errorMsg += detailMsg
            }
        }
        listener?.reportErrorDetail(1, adId, code, errorMsg)
    }

    override fun destroy() {
        super.destroy()

        rewardVideoAd = null
    }
}
