/*
 * Renders a cached private ad as an interstitial view. render inflates the normal interstitial
 * layout, binds only the image through the base renderer's bindViews, and hides the info and close
 * views. A debounced click logs an optional statistic event, opens the ad's link and notifies the
 * listener. Each time the view attaches to a window, a show is recorded and exposure is reported.
 */
package com.ralrobex.adsdk.interstitial.render

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrobex.adsdk.R
import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.entity.AdPrivate
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.interstitial.loader.PrivateInterstitialAd
import com.ralrobex.adsdk.util.UrlUtils
import com.ralrobex.statistic.StatisticLogger
import com.ralrobex.preload.PreloadStatus
import com.ralrobex.view.click.ClickCallback
import com.ralrobex.view.click.DebouncedClickListener

class PrivateInterstitialView(position: Int, mAdItem: AdStrategy.AdItem, mAdConfig: AdConfig, listener: AdEventListener?) :
    BaseAdRenderer<AdPrivate>(position, mAdItem, mAdConfig, listener) {
  override fun render(activity: Activity?, ad: AdPrivate, preloadList: List<PreloadStatus>?): View? {
    // Without an activity or preload results no view is built, and the caller gets null.
    if (activity == null || preloadList == null) {
      return null
    }
    val rootView = LayoutInflater.from(activity).inflate(R.layout.adsdk_view_interstitial_normal, null)
    rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val holder = BaseAdRenderer.InterstitialViewHolder(rootView)
    bindViews(ad.imgUrl, null, null, null, holder, preloadList)
    holder.infoContainer.visibility = View.GONE
    holder.closeView.visibility = View.GONE
    holder.adContainer.setOnClickListener(DebouncedClickListener(object : ClickCallback {
      override fun onViewClick(v: View) {
        val evt = ad.statisticEvent
        if (!evt.isNullOrBlank()) {
          // An event of "home" is logged as "home_click"; a blank or null event logs nothing.
          StatisticLogger.log("${evt}_click")
        }
        UrlUtils.openUrl(activity, ad.urlType, ad.url)
        adListener?.onClick(position, mAdItem.adId, null)
      }
    }))
    rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        // This runs on every attach, so reattaching the same view counts one more show toward the
        // daily limit.
        PrivateInterstitialAd.recordShow(ad)
        adListener?.onExposure(position, mAdItem.adId, null)
      }

      override fun onViewDetachedFromWindow(v: View) {}
    })
    return rootView
  }
}
