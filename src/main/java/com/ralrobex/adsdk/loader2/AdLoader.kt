/*
 * Runs one ad request and turns each of its outcomes into listener callbacks. load checks the slot
 * id and the activity, arms the timeout and then calls the subclass's requestAd. The subclass
 * calls onAdLoaded when the network answers, then onFetchSuccess or onFetchFailed. onFetchSuccess
 * renders the data into a view through createAdapter. Once onTimeout sets finished, every later
 * report is dropped.
 */
package com.ralrobex.adsdk.loader2

import android.os.Handler
import android.view.View
import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.render.AdRenderer2
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.report2.ReportCodes
import com.ralrobex.adsdk.strategy.AdUtils
import com.ralrobex.preload.PreloadStatus
import com.ralrobex.preload.util.ActivityUtils

abstract class AdLoader<DATA : Any>(
    protected var mAdItem: AdStrategy.AdItem,
    protected var mAdConfig: AdConfig,
    protected var callback: AdController.AdEventListener?,
    protected var listener: AdEventListener?,
    protected var preload: Boolean = false,
) : AdController<DATA> {

    private var finished: Boolean = false
    /**
     * Lets onTimeout tell a request that got no answer at all (1009) from one that was answered
     * but never rendered (the subclass code).
     */
    private var resultReceived: Boolean = false
    protected var loadTime: Long = 0L

    /**
     * Built without a looper argument, so timeoutTask runs on the thread that created the loader.
     */
    private val handler = Handler()
    private val timeoutTask = Runnable { onTimeout() }

    override fun getAdSource(): Int = mAdItem.adSource

    override fun load(extras: String?) {

        // Source 9 is requested without a slot id
        if (mAdItem.adSource != AdUtils.SOURCE_PRIVATE) {
            if (mAdItem.adId.isNullOrBlank()) {
                onFetchFailed(1008)
                return
            }
        }

        if (mAdConfig.activity == null) {
            onFetchFailed(1003)
            return
        }

        if (mAdItem.timeout > 0) {
            handler.postDelayed(timeoutTask, mAdItem.timeout)
        }

        notifyAdSourceRequested()

        requestAd(extras)
    }

    private fun createView(data: DATA, preloadStatus: List<PreloadStatus>?): View? {
        return createAdapter().render(mAdConfig.activity, data, preloadStatus)
    }

    protected abstract fun createAdapter(): AdRenderer2<DATA>
    protected abstract fun requestAd(extras: String?)
    protected abstract fun getTimeoutErrorCode(): Int

    private fun notifyAdSourceRequested() {
        listener?.onRequest(mAdItem.adSource, mAdItem.adId)
    }

    /**
     * Does not cancel the timeout, so the timer still covers the rendering that follows the
     * network answer.
     */
    protected fun onAdLoaded(code: Int = -1, msg: String? = null) {
        if (finished) {
            return
        }

        loadTime = System.currentTimeMillis()
        resultReceived = true
        val adSource = mAdItem.adSource
        callback?.onAdLoaded(adSource, mAdItem.adId, code, msg)
    }

    protected fun onFetchSuccess(data: DATA, preloadStatus: List<PreloadStatus>? = null, msg: String? = null) {
        if (finished) {
            return
        }

        cancelTimeout()

        if (!ActivityUtils.isActivityAlive(mAdConfig.activity)) {
            onFetchFailed(1004)
            return
        }

        val view = createView(data, preloadStatus)
        if (view == null) {
            val adSource = mAdItem.adSource
            // Each source gets its own code: for source 2 the code is 2 times CODE_STEP plus
            // VIEW_EXCEPTION_OFFSET.
            val errorCode = adSource * ReportCodes.CODE_STEP + ReportCodes.VIEW_EXCEPTION_OFFSET
            onFetchFailed(errorCode)
            return
        }

        callback?.onFetchSuccess(this.mAdItem.adSource, this.mAdItem.adId, view, msg)
    }

    /**
     * Does not set finished, so a later success or failure can still reach the callback.
     */
    protected fun onFetchFailed(code: Int, msg: String? = null) {
        if (finished) {
            return
        }

        cancelTimeout()

        // A non-blank msg, such as an SDK error code, is appended after an underscore.
        var errorMsg: String? = ReportCodes.errorMessages[code]
        if (!msg.isNullOrBlank()) {
            errorMsg += "_$msg"
        }
        callback?.onAdFailed(this.mAdItem.adSource, this.mAdItem.adId, code, errorMsg)
    }

    private fun cancelTimeout() {
        handler.removeCallbacks(timeoutTask)
    }

    /**
     * Reports before setting finished, because onFetchFailed ignores everything once finished is
     * true.
     */
    private fun onTimeout() {
        if (!resultReceived) {
            onFetchFailed(1009)
        } else {
            onFetchFailed(getTimeoutErrorCode())
        }

        finished = true
        destroy()
    }

    override fun isExpired(): Boolean {
        val passTime = (System.currentTimeMillis() - loadTime) / 1000

        if (preload) {
            val expire = mAdItem.validPeriodToShow
            // Expired when the period is at least 1 and no larger than the elapsed seconds: a
            // period of 30 with a load 45 s ago gives 30 in 1..45, so expired. A period of 0 never
            // expires.
            if (expire in 1..passTime) {
                return true
            }
        } else {
            val expire = mAdItem.validPeriodToRefresh
            if (expire in 1..passTime) {
                return true
            }
        }

        return false
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun destroy() {
        callback = null
        listener = null
    }
}
