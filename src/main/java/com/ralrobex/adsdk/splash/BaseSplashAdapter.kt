/*
 * Forms the base for splash adapters. show stores the listener and ad code, then hands off to the
 * subclass's loadAd. Subclasses report load results and lifecycle events through the protected
 * notify and onBase methods, which tag each event with getSourceType and the current adCode and
 * adInfo. Before show runs or after reset, the listener is null, so every report is dropped.
 */
package com.ralrobex.adsdk.splash

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ralrobex.adsdk.report2.ReportCodes
import com.ralrobex.adsdk.callback3.AdEventListener

abstract class BaseSplashAdapter {
    private var adCode: String? = null
    protected var adInfo: String? = null
    private var callback: AdEventListener? = null
    /**
     * Seconds left in the countdown; both subclasses only lower it as ticks arrive.
     */
    protected var remainingSeconds = 5

    fun show(activity: Activity, container: ViewGroup, skipView: View,
             screenHeightOffset: Int, codeId: String?, adCode: String?, fetchDelay: Int,
             callback: AdEventListener?) {
        // Stored before loadAd because loadAd can report a failure synchronously.
        this.callback = callback
        this.adCode = adCode
        loadAd(activity, container, skipView, screenHeightOffset, codeId, adCode, fetchDelay)
    }

    open fun reset() {
        this.adInfo = null
        this.adCode = null
        this.callback = null
    }

    fun destroy() {
        callback?.onNoAd()
    }

    protected abstract fun getSourceType(): Int

    protected abstract fun loadAd(activity: Activity, container: ViewGroup, skipView: View, screenHeightOffset: Int, codeId: String?, adCode: String?, fetchDelay: Int)

    protected fun notifyRequested() {
        callback?.onRequest(getSourceType(), adCode, adInfo)
    }

    protected fun notifyPresented() {
        callback?.onPresent(getSourceType(), adCode, adInfo)
    }

    protected fun notifyExposed() {
        callback?.onExposure(getSourceType(), adCode, adInfo)
    }

    protected fun notifyClicked() {
        callback?.onClick(getSourceType(), adCode, adInfo)
    }

    protected fun notifyDismissed() {
        callback?.onClose(getSourceType())
    }

    protected fun notifyCountdown(second: Int) {
        callback?.onCountdown(getSourceType(), second)
    }

    /**
     * The subclasses call this without a code, so onSuccess receives -1.
     */
    protected fun onBaseAdLoad(code: Int = -1) {
        callback?.onSuccess(getSourceType(), adCode, code, adInfo)
    }

    protected fun onBaseAdFail(code: Int, errMsg: String? = null) {
        // without a message, fall back to the default text for the code
        callback?.onFail(getSourceType(), code, if (errMsg.isNullOrBlank()) ReportCodes.errorMessages[code] else errMsg)
    }
}
