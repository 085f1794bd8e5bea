/*
 * Loads one express ad through the TTAdNative SDK and passes its rendered view to AdLoader.
 * requestAd builds an AdSlot and asks the SDK to load. On load it records the answer, keeps the
 * first ad, binds listeners and calls render, and onRenderSuccess finally calls onFetchSuccess.
 * Clicks, shows and dislike picks go to the event listener with source 1. Failures map to 101 to
 * 103 and 107, and a timeout after the network answered maps to 106.
 */
package com.ralrobex.adsdk.loader2

import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.render.AdRenderer
import com.ralrobex.adsdk.render.AdRenderer2
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.init.SdkInitializer
import com.ralrobex.adsdk.interstitial.render.CsjAdRenderer
import com.ralrobex.adsdk.interstitial.overlay.InterstitialOverlay
import com.ralrobex.preload.ScreenUtils
import com.ralrobex.preload.util.ListUtils

class ExpressAdLoader(mAdItem: AdStrategy.AdItem,
                      mAdConfig: AdConfig,
                      callback: AdController.AdEventListener?,
                      listener: AdEventListener?,
                      preload: Boolean
) : AdLoader<View>(mAdItem, mAdConfig, callback, listener, preload) {

    private var expressAd: TTNativeExpressAd? = null

    override fun requestAd(extras: String?) {
        try {
            // Preloaded ads are sized to the overlay width converted from pixels to dp; all others
            // use the configured ratio as the width.
            val adWidth = if (preload) {
                ScreenUtils.pxToDp(InterstitialOverlay.width.toFloat()).toFloat()
            } else {
                mAdConfig.ratio
            }

            // Clamps the count to at least 1: an adCount of 0 or -2 requests 1 ad, and 3 requests
            // 3.
            val finalCount = if (mAdItem.adCount <= 0) {
                1
            } else {
                mAdItem.adCount
            }
            val adSlot = AdSlot.Builder()
                .setCodeId(mAdItem.adId)
                .setSupportDeepLink(true)
                .setAdCount(finalCount)
                .setExpressViewAcceptedSize(adWidth, 0f)
                .build()

            val adManager = SdkInitializer.adManager
            // Without an initialized manager nothing can be requested, so the load fails with 107
            // before any SDK call.
            if (adManager == null) {
                onFetchFailed(107)
                return
            }
            adManager.createAdNative(mAdConfig.activity)
                .loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, msg: String) {
                        onFetchFailed(101, code.toString())
                    }

                    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                        // The answer is marked first, so a timeout during rendering reports 106.
                        onAdLoaded()
                        val ad = ListUtils.getItemAt(ads?.toList(), 0)
                        if (ad == null) {
                            onFetchFailed(102)
                            return
                        }
                        // Kept so that destroy can release it.
                        expressAd = ad
                        bindListeners(ad)
                        // The view arrives later through onRenderSuccess or onRenderFail.
                        ad.render()
                    }
                })

        } catch (e: Throwable) {
            // Any exception while building the slot or calling the SDK is reported as 103, the
            // same code as a render failure.
            onFetchFailed(103)
        }
    }

    private fun bindListeners(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                listener?.onClick(1, mAdItem.adId, null)
            }

            override fun onAdShow(view: View, type: Int) {
                listener?.onExposure(1, mAdItem.adId, null)
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                onFetchFailed(103, code.toString())
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                // A null view counts as a render failure with code 103.
                if (view != null) {
                    onFetchSuccess(view)
                } else {
                    onFetchFailed(103)
                }
            }
        })

        // Any dislike selection is reported as a close; cancel and show do nothing.
        ad.setDislikeCallback(mAdConfig.activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                listener?.onClose(1, mAdItem.adId, null)
            }

            override fun onCancel() {
            }

            override fun onShow() {
            }
        })
    }

    override fun destroy() {
        // The listeners are cleared first, so nothing the SDK reports during its destroy is
        // forwarded, and errors from that destroy are swallowed.
        super.destroy()
        try {
            expressAd?.destroy()
        } catch (e: Throwable) {
            // ignore
        }
    }

    override fun createAdapter(): AdRenderer2<View> {
        return if (preload) {
            CsjAdRenderer(1, mAdItem, mAdConfig, listener)
        } else {
            AdRenderer(1, mAdItem, mAdConfig, listener)
        }
    }

    override fun getTimeoutErrorCode(): Int {
        return 106
    }

}
