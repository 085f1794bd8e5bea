/*
 * Ties a feed ad slot's visibility to its load result: the slot becomes visible when the ad shows
 * and is hidden on failure or close.
 */
package com.sr.clean.securitycenter.presenter

import android.view.View
import com.sr.clean.ad.AdFeedView

/**
 * AdFeedListener
 *
 * 信息流广告回调：展示时显示广告视图，失败或关闭时隐藏
 */
class AdFeedListener(

    private val view: AdFeedView
) : AdFeedView.FeedListener() {

    override fun onShown() {
        view.visibility = View.VISIBLE
    }

    override fun onFailed() {
        view.visibility = View.GONE
    }

    override fun onClosed() {
        view.visibility = View.GONE
    }
}
