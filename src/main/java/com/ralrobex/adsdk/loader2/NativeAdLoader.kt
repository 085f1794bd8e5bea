/*
 * Loads one unified native ad and hands the ad data itself to AdLoader, which renders it.
 * requestAd creates a NativeUnifiedAD with a listener, sets video and download policies, then
 * calls loadData. onADLoaded keeps the first ad and reports success with its eCPM extras. The
 * stored ad also receives resume, pause and destroy. Failures map to 201 to 203, and a timeout
 * after the network answered maps to 207.
 */
package com.ralrobex.adsdk.loader2

import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.render.AdRenderer2
import com.ralrobex.adsdk.render.GdtNativeRenderer
import com.ralrobex.adsdk.download.gdt.GDTDownloadConfirmHelper
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.interstitial.render.GdtAdRenderer
import com.ralrobex.adsdk.settings.InitConfigPrefs
import com.ralrobex.preload.util.ListUtils
import com.qq.e.ads.cfg.BrowserType
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import org.json.JSONObject

class NativeAdLoader(mAdItem: AdStrategy.AdItem,
                     mAdConfig: AdConfig,
                     callback: AdController.AdEventListener?,
                     listener: AdEventListener?,
                     preload: Boolean
) : AdLoader<NativeUnifiedADData>(mAdItem, mAdConfig, callback, listener, preload) {

    /**
     * Set only when an ad arrives; after a failure it stays null, so the lifecycle calls do
     * nothing.
     */
    private var nativeAd: NativeUnifiedADData? = null

    override fun requestAd(extras: String?) {
        try {
            val nativeAD = NativeUnifiedAD(mAdConfig.activity, mAdItem.adId, object :
                NativeADUnifiedListener {
                override fun onADLoaded(ads: MutableList<NativeUnifiedADData>?) {
                    val ad = ListUtils.getItemAt(ads?.toList(), 0)
                    // Reports the answer before the null check, so an empty list still counts as
                    // answered, with null extras.
                    onAdLoaded(msg = getEcpmExtras(ad))
                    if (ad == null) {
                        onFetchFailed(202)
                        return
                    }

                    // The confirm listener is attached only when the stored preference asks for a
                    // download dialog.
                    if (InitConfigPrefs.shouldShowDownloadConfirmDialog()) {
                        ad.setDownloadConfirmListener(GDTDownloadConfirmHelper.ConfirmListener())
                    }

                    nativeAd = ad

                    if (!preload) {
                        onFetchSuccess(ad, msg = getEcpmExtras(ad))
                    } else {
                        onFetchSuccess(ad, msg = getEcpmExtras(ad))
                    }
                }

                override fun onNoAD(error: AdError?) {
                    // The SDK's error code, when present, is appended to the 201 message.
                    onFetchFailed(201, error?.getErrorCode()?.toString())
                }
            })

            nativeAD.setVideoPlayPolicy(1)
            nativeAD.setVideoADContainerRender(1)
            nativeAD.setBrowserType(BrowserType.Default)
            nativeAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm)

            // At least 1 ad is requested: an adCount of 0 becomes 1, and 4 stays 4.
            val finalCount = if (mAdItem.adCount <= 0) {
                1
            } else {
                mAdItem.adCount
            }
            // Results arrive later in onADLoaded or onNoAD.
            nativeAD.loadData(finalCount)
        } catch (e: Throwable) {
            // Any exception while creating the ad or loading it is reported as 203.
            onFetchFailed(203)
        }
    }

    override fun createAdapter(): AdRenderer2<NativeUnifiedADData> {
        return if (preload) {
            GdtAdRenderer(2, mAdItem, mAdConfig, listener)
        } else {
            GdtNativeRenderer(2, mAdItem, mAdConfig, listener)
        }
    }

    override fun getTimeoutErrorCode(): Int {
        return 207
    }

    override fun onResume() {
        super.onResume()
        try {
            // resume is called for every pattern type; resumeVideo is added only for pattern 2.
            nativeAd?.resume()
            // pattern type 2 is a video ad
            if (nativeAd?.adPatternType == 2) {
                nativeAd?.resumeVideo()
            }
        } catch (e: Throwable) {
            // ignore
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Only video ads are paused here; the ad object itself gets no pause call.
            if (nativeAd?.adPatternType == 2) {
                nativeAd?.pauseVideo()
            }
        } catch (e: Throwable) {
            // ignore
        }
    }

    override fun destroy() {
        // The listeners are cleared before the SDK ad is destroyed, and errors from destroy are
        // swallowed.
        super.destroy()
        try {
            nativeAd?.destroy()
        } catch (e: Throwable) {
            // ignore
        }
    }

    companion object {

        /**
         * Builds a JSON string with ecpmLevel when it is non-blank and ecpm when it is above 0; a
         * level of "B" with ecpm 150 gives {"ecpmLevel":"B","ecpm":150}. Returns null for null
         * data, when neither field qualifies, or on any exception.
         */
        fun getEcpmExtras(data: NativeUnifiedADData?): String? {
            if (data == null) {
                return null
            } else {
                try {
                    val extras = JSONObject()
                    if (!data.getECPMLevel().isNullOrBlank()) {
                        extras.put("ecpmLevel", data.getECPMLevel())
                    }
                    if (data.getECPM() > 0) {
                        extras.put("ecpm", data.getECPM())
                    }

                    return if (extras.length() > 0) {
                        extras.toString()
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    return null
                }
            }
        }

    }
}
