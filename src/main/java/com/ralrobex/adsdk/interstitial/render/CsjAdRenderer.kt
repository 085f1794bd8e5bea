/*
 * Shows a ready-made ad View inside the interstitial layout and wires its close button. It returns
 * null when the activity is null. Before adding the ad view, it detaches the view from any
 * previous parent, because a View can have only one parent. If moving the view throws, the layout
 * is still returned with a working close button but without the ad.
 */
package com.ralrobex.adsdk.interstitial.render

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.ralrobex.adsdk.R
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.preload.PreloadStatus
import com.ralrobex.view.click.ClickCallback
import com.ralrobex.view.click.DebouncedClickListener

class CsjAdRenderer(position: Int, mAdItem: AdStrategy.AdItem, mFeedConfig: AdConfig, adListener: AdEventListener?)
    : BaseAdRenderer<View>(position, mAdItem, mFeedConfig, adListener) {

    override fun render(activity: Activity?, ad: View, preloadStatus: List<PreloadStatus>?): View? {
        return activity?.run {
            val view = LayoutInflater.from(activity).inflate(R.layout.adsdk_view_interstitial_csj, null)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            try {
                (ad.parent as? ViewGroup)?.removeView(ad)
                val container = view.findViewById<FrameLayout>(R.id.adsdk_ll_interstitial_content)
                container.addView(ad)
            } catch (e: Exception) {
            }
            // The close button reports position and ad id, just like the shared renderer.
            view.findViewById<TextView>(R.id.adsdk_tv_interstitial_close).setOnClickListener(DebouncedClickListener(object : ClickCallback {
                override fun onViewClick(view: View?) {
                    adListener?.onClose(position, mAdItem.adId, null)
                }
            }))
            view
        }
    }
}
