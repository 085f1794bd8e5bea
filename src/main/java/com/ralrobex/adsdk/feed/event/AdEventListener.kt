package com.ralrobex.adsdk.feed.event

import android.view.View

/**
 * Events of one ad slot as the loader (core.loader.AdLoader), the fetchers (loader2) and the
 * renderers report them to the presenter that shows the slot.
 */
interface AdEventListener {

    /** A request went out; mediaType -1 for the strategy as a whole. */
    fun onRequest(mediaType: Int, networkCode: String?)

    /** The network answered with an ad. */
    fun onSuccess(mediaType: Int, networkCode: String?, fileCount: Int, bidId: String?)

    /** The ad view is ready to be put on screen. */
    fun onViewReady(mediaType: Int, networkCode: String?, adView: View, bidId: String?)

    /**
     * Exposure, click and close carry the same mediaType, networkCode and bidId as onSuccess and
     * onViewReady for that ad.
     */
    fun onExposure(mediaType: Int, networkCode: String?, bidId: String?)

    fun onClick(mediaType: Int, networkCode: String?, bidId: String?)

    fun onClose(mediaType: Int, networkCode: String?, bidId: String?)

    /** The slot failed with this error code. */
    fun onFailed(code: Int)

    /** Loading finished; needTryRequest when every source failed with a retryable code. */
    fun onNoData(needTryRequest: Boolean)
}
