/*
 * Loads a rewarded video through the com.qq.e RewardVideoAD SDK object and passes its lifecycle on
 * to report listeners. load checks its inputs, creates the SDK object with an anonymous listener
 * and starts loading. From then on the SDK drives the flow through callbacks: onADLoad gathers
 * eCPM details into reportJson before telling the base class the ad is loaded, and onAdShown later
 * plays the ad only if it is still fresh. Every callback returns early once isDestroyed is set.
 * All failures go through fetchAdFail, which sends a table message, with an optional suffix,
 * together with the current adId.
 */
package com.ralrobex.adsdk.ad2

import android.app.Activity
import android.os.SystemClock
import com.ralrobex.adsdk.report.AdReportListener
import com.ralrobex.adsdk.report2.ReportCodes
import com.ralrobex.adsdk.download.gdt.GDTDownloadConfirmHelper
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.settings.InitConfigPrefs
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import org.json.JSONObject

internal class RewardVideoAdLoader : BaseAdProvider() {

    /**
     * Set in load only after the id passes validation, so failures reported before that point send
     * the previous value, which is null on a first load.
     */
    private var adId: String? = null
    /**
     * Null until load constructs it and again after destroy; either way onAdShown then fails with
     * 206.
     */
    private var rewardVideoAd: RewardVideoAD? = null
    /**
     * Filled by cancelTimeout when the ad loads; it stays null when the SDK exposes no eCPM,
     * level, network name or extras.
     */
    private var reportJson: String? = null

    override fun load(activity: Activity?, adItem: AdStrategy.AdItem?, reportListener: AdReportListener?) {
        // The base load runs before validation, so it still runs when one of the failure codes
        // below is reported.
        super.load(activity, adItem, reportListener)
        try {
            // Each failed precondition reports its own code and returns before any SDK object
            // exists, so none of the callbacks below can fire for this call.
            if (activity == null) {
                fetchAdFail(1003)
                return
            }
            if (adItem == null) {
                fetchAdFail(1007)
                return
            }
            val adId: String? = adItem.adId
            if (adId.isNullOrBlank()) {
                fetchAdFail(1008)
                return
            }
            this.adId = adId
            // The listener is an inner object, so it reads this loader's fields when each callback
            // fires; it also captures adItem for the duration check in onADClose.
            rewardVideoAd = RewardVideoAD(activity, adId, object : RewardVideoADListener {
                override fun onADLoad() {
                    if (isDestroyed) {
                        return
                    }
                    // The download confirmation listener is attached only when the stored prefs
                    // ask for it, and before the base class is told the ad has loaded.
                    if (InitConfigPrefs.shouldShowDownloadConfirmDialog()) {
                        rewardVideoAd?.setDownloadConfirmListener(GDTDownloadConfirmHelper.ConfirmListener())
                    }
                    // cancelTimeout must run before onAdLoad, because the onAdLoad override sends
                    // reportJson and this call is what fills it.
                    cancelTimeout()
                    onAdLoad()
                }

                override fun onVideoCached() {
                    if (isDestroyed) {
                        return
                    }
                    // 缓存成功不做进一步处理
                }

                override fun onADShow() {
                    if (isDestroyed) {
                        return
                    }
                    reportListener?.reportClick(2, this@RewardVideoAdLoader.adId, reportJson)
                }

                override fun onADExpose() {
                    if (isDestroyed) {
                        return
                    }
                    reportListener?.reportLoaded(2, this@RewardVideoAdLoader.adId, reportJson)
                }

                override fun onReward(map: Map<String, Any>?) {
                    if (isDestroyed) {
                        return
                    }
                    // 奖励回调不做处理
                }

                override fun onADClick() {
                    if (isDestroyed) {
                        return
                    }
                    reportListener?.reportSkip(2, this@RewardVideoAdLoader.adId, reportJson)
                }

                override fun onVideoComplete() {
                    if (isDestroyed) {
                        return
                    }
                    reportListener?.reportShow(2, this@RewardVideoAdLoader.adId)
                }

                override fun onADClose() {
                    if (isDestroyed) {
                        return
                    }
                    // 使用本地时间计算展示时长
                    val effectiveShow = SystemClock.elapsedRealtime() - startTime <= adItem.videoDurationLimit * 1000L
                    reportListener?.reportClose(2, this@RewardVideoAdLoader.adId, effectiveShow)
                }

                override fun onError(error: AdError?) {
                    if (isDestroyed) {
                        return
                    }
                    // The SDK error code becomes a suffix, so error code 5004 appends _5004 to the
                    // message for 201, and a null error appends _null.
                    fetchAdFail(201, "_${error?.errorCode}")
                }
            }, true)
            rewardVideoAd?.loadAD()
            listener?.reportFail(2, this.adId)
        } catch (e: Throwable) {
            fetchAdFail(203)
        }
    }

    private fun cancelTimeout() {
        try {
            // 缓存广告基本信息，用于上报
            val reportObj = JSONObject()
            // Each value is added only when it is present: eCPM when positive, level and network
            // name when not blank, extras when not empty.
            rewardVideoAd?.apply {
                if (eCPM > 0) {
                    reportObj.put("ecpm", eCPM)
                }
                eCPMLevel?.apply {
                    if (isNotBlank()) {
                        reportObj.put("ecpmLevel", this)
                    }
                }
                adNetWorkName?.apply {
                    if (isNotBlank()) {
                        reportObj.put("adNetWorkName", this)
                    }
                }
                exts?.apply {
                    if (isNotEmpty()) {
                        reportObj.put("exts", this)
                    }
                }
            }
            // An object with no keys becomes null rather than the text {}; if anything above
            // throws, reportJson keeps its earlier value.
            reportJson = if (reportObj.length() > 0) {
                reportObj.toString()
            } else {
                null
            }
        } catch (e: Throwable) {
            // ignore
        }
    }

    override fun onAdLoad(code: Int) {
        super.onAdLoad(code)
        // Sends code 0 together with reportJson, which is null until cancelTimeout has filled it.
        listener?.reportFailDetail(2, adId, 0, reportJson)
    }

    override fun onAdShown(activity: Activity?) {
        super.onAdShown(activity)
        try {
            // Copied to a local so the null check stays valid for the calls below even if destroy
            // clears the field in the meantime.
            val rewardVideoAd: RewardVideoAD? = this.rewardVideoAd
            // Showing is refused with 206 when there is no ad object, when it has already been
            // shown, or within one second of its expiry; for example, expireTimestamp 50000 and a
            // current time of 49200 give 49200 >= 49000, so it fails.
            if (rewardVideoAd == null
                || rewardVideoAd.hasShown()
                || SystemClock.elapsedRealtime() >= rewardVideoAd.expireTimestamp - 1000L
            ) {
                fetchAdFail(206)
                return
            }
            rewardVideoAd.showAD()
        } catch (e: Throwable) {
            fetchAdFail(203)
        }
    }

    override fun fetchAdFail(errorCode: Int, errorMsg: String?) {
        super.fetchAdFail(errorCode, errorMsg)
        // The base message comes from ReportCodes.errorMessages, and the caller's suffix is added
        // only when both are non-blank, so a code with no table entry sends null and drops the
        // suffix.
        var errorMessage: String? = ReportCodes.errorMessages[errorCode]
        if (!errorMessage.isNullOrBlank() && !errorMsg.isNullOrBlank()) {
            errorMessage += errorMsg
        }
        listener?.reportErrorDetail(2, adId,  errorCode, errorMessage)
    }

    /**
     * Dropping the reference together with the `isDestroyed` guards stops later callbacks and
     * show calls from acting.
     */
    override fun destroy() {
        super.destroy()
        rewardVideoAd = null
    }
}
