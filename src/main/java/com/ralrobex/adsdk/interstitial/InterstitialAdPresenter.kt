/*
 * Loads an interstitial ad and shows it in an overlay, relaying ad events to the caller's
 * listener. setAdData checks the request, registers for activity lifecycle callbacks and starts an
 * AdLoader with this presenter as its listener. The loader hands the rendered view back through
 * onViewReady. onShow then puts that view in an InterstitialOverlay on the main thread, so
 * setAdData and onViewReady must run before onShow. onClose2 clears state before telling the
 * caller.
 */
package com.ralrobex.adsdk.interstitial

import android.view.View
import com.ralrobex.adsdk.interstitial.listener.InterstitialController
import com.ralrobex.adsdk.interstitial.config.InterstitialConfig
import com.ralrobex.adsdk.interstitial.overlay.InterstitialOverlay
import com.ralrobex.adsdk.callback.AdActionListener
import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.entity.AdInterstitialStrategy
import com.ralrobex.adsdk.feed.FeedAdPresenter
import com.ralrobex.adsdk.report2.ReportCodes
import com.ralrobex.adsdk.lifecycle.ActivityTracker
import com.ralrobex.adsdk.core.loader.AdLoader
import com.ralrobex.adsdk.settings.InterstitialPrefs
import com.ralrobex.adsdk.strategy.AdUtils
import com.ralrobex.preload.util.ActivityUtils
import com.ralrobex.thread.AppExecutors

/**
 * 插屏广告加载
 */
class InterstitialAdPresenter : FeedAdPresenter(), AdActionListener, InterstitialController, ActivityTracker.LifecycleListener {

    override var label: String = "插屏"

    private var adView: View? = null

    private var overlay: InterstitialOverlay? = null

    /**
     * The caller's listener from the config; `listener` is set to this presenter, so loader events
     * pass through here before they reach the caller.
     */
    private var listener2: AdActionListener? = null

    fun setAdData(data: InterstitialConfig?) {
        data ?: return
        adData = data
        listener = this
        listener2 = adData?.listener
        adCode = AdUtils.generateRequestId(data.slotIndex)

        // The request is reported before validation, so each failure report below follows a
        // request event.
        reportAdEvent(-1, null, 1, null)
        // A dead activity (1004) is checked before a bad slot (1002), and each failure returns
        // before any loader is created or the lifecycle registration is made.
        if (!ActivityUtils.isActivityAlive(data.activity)) {
            reportEvent(-1, "_fail" + ReportCodes.errorMessages[1004] + "_" + data.slotIndex)
            listener2?.onStateChanged(1004)
            return
        }
        //传入非法广告位
        if(data.slotIndex <= 0) {
            reportEvent(-1, "_fail" + ReportCodes.errorMessages[1002] + "_" + data.slotIndex)
            listener2?.onStateChanged(1002)
            return
        }

        ActivityTracker.register(data.activity, this)
        // The invoke is recorded only after both checks pass.
        InterstitialPrefs.recordInvoke(data.slotIndex)
        adLoader = AdLoader(adCode, data, this)
        adLoader?.loadStrategy(true)
    }

    override fun onShow() {
        val activity = adData?.activity
        val view = adView
        if(view == null || activity == null || activity.isFinishing || activity.isDestroyed) return
        // When the fetcher is ready, the presenter reports 1010, undoes one counted show for the
        // slot (slot 0 when adData is null) and opens no overlay.
        if(adLoader?.isFetcherReady == true) {
            reportEvent(-1, "_fail" + ReportCodes.errorMessages[1010])
            listener2?.onStateChanged(1010)
            InterstitialPrefs.decrementShowTimes(adData?.slotIndex ?: 0)
            return
        }
        AppExecutors.runOnMainThread {
            // While an overlay exists, a second onShow does nothing.
            if(overlay != null) return@runOnMainThread
            val strategy = adData?.strategy as? AdInterstitialStrategy
            // If the strategy is not an AdInterstitialStrategy, the force-show duration falls back
            // to 0.
            overlay = InterstitialOverlay(activity, view, strategy?.forceShowDuration ?: 0)
            overlay?.show()
        }
    }

    override fun onClose() {
        AppExecutors.runOnMainThread {
            overlay?.dismiss()
        }
    }

    override fun resetState() {
        adLoader?.pause()
        overlay?.dismiss()
        adView = null
    }

    override fun onViewReady(position: Int, adSource: String?, view: View, gdtRequestId: String?) {
        // The view is stored before delegating, so onShow can find it.
        adView = view
        super.onViewReady(position, adSource, view, gdtRequestId)
    }

    override fun onShow2() { listener2?.onShow2() }
    /**
     * On a click, the overlay is dismissed before the caller is told.
     */
    override fun onClick() { overlay?.dismiss(); listener2?.onClick() }
    override fun onStateChanged(state: Int) { listener2?.onStateChanged(state) }
    /**
     * On close, the loader is paused, the overlay dismissed and the view dropped before the caller
     * is notified.
     */
    override fun onClose2() { resetState(); listener2?.onClose2() }
    override fun onFail() { listener2?.onFail() }
}
