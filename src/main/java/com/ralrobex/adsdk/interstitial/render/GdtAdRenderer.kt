/*
 * Renders a NativeUnifiedADData into the interstitial layout. It fills the view holder, sets the
 * action label, registers the container with the ad SDK and relays exposure, click and error
 * events to adListener. Unlike bindViews, it shows the icon whenever its URL is non-blank, not
 * only when it was preloaded. It does not resize the image, and it ignores the image's aspect
 * ratio when deciding on the text bar. It returns null when the activity is null.
 */
package com.ralrobex.adsdk.interstitial.render

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralrobex.adsdk.R
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.interstitial.render.BaseAdRenderer.InterstitialViewHolder
import com.ralrobex.adsdk.loader2.NativeAdLoader
import com.ralrobex.adsdk.strategy.AdUtils
import com.ralrobex.preload.PreloadStatus
import com.ralrobex.preload.ScreenUtils
import com.ralrobex.preload.loadImage
import com.ralrobex.view.click.ClickCallback
import com.ralrobex.view.click.DebouncedClickListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError

class GdtAdRenderer(position: Int, mAdItem: AdStrategy.AdItem, mFeedConfig: AdConfig, adListener: AdEventListener?)
    : BaseAdRenderer<NativeUnifiedADData>(position, mAdItem, mFeedConfig, adListener) {

    override fun render(activity: Activity?, ad: NativeUnifiedADData, preloadStatus: List<PreloadStatus>?): View? {
        return activity?.run {
            val rootView = LayoutInflater.from(activity).inflate(R.layout.adsdk_view_interstitial_gdt, null)
            rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The line at 294 casts holder.adContainer to NativeAdContainer, so this layout's
            // content id must be that type.
            val holder = InterstitialViewHolder(rootView)
            // 绑定基础数据
            bindData(ad, holder)
            bindAppStatus(holder.actionView, ad)
            // If the cast or the SDK binding throws, the root view is still returned, but no event
            // listener is set, so no exposure or click is reported.
            kotlin.runCatching {
                val innerContent: LinearLayout = rootView.findViewById(R.id.adsdk_ll_gdt_inner_content)
                // The inner content is passed as the list of clickable views given to the SDK.
                ad.bindAdToView(rootView.context, holder.adContainer as NativeAdContainer, null, listOf(innerContent))
                ad.setNativeAdEventListener(object : NativeADEventListener {
                    override fun onADExposed() {
                        // Exposure and click pass 2 as the first argument, plus the eCPM extras
                        // from NativeAdLoader.
                        adListener?.onExposure(2, mAdItem.adId, NativeAdLoader.getEcpmExtras(ad))
                    }
                    override fun onADClicked() {
                        adListener?.onClick(2, mAdItem.adId, NativeAdLoader.getEcpmExtras(ad))
                    }
                    override fun onADError(error: AdError?) {
                        // A null error is reported as -1.
                        adListener?.onFailed(error?.errorCode ?: -1)
                    }
                    override fun onADStatusChanged() { }
                })
            }
            rootView
        }
    }

    private fun bindData(ad: NativeUnifiedADData, holder: InterstitialViewHolder) {
        // The SDK loads the main image into adImage itself, so no preload size is read here.
        ad.bindImageViews(mutableListOf(holder.adImage), 0)
        val iconUrl = ad.iconUrl
        if (!iconUrl.isNullOrBlank()) {
            holder.logoImage.visibility = View.VISIBLE
            holder.titleView.gravity = Gravity.LEFT
            holder.descView.gravity = Gravity.LEFT
            val bitmapTransform = RoundedCorners(ScreenUtils.dpToPx(10f))
            val options = RequestOptions.bitmapTransform(bitmapTransform)
            loadImage(holder.logoImage.context, iconUrl, holder.logoImage, null, options)
        } else {
            holder.logoImage.visibility = View.GONE
            holder.titleView.gravity = Gravity.CENTER
            holder.descView.gravity = Gravity.CENTER
        }

        // 文字信息：标题、简述，都为空时，隐藏广告文字信息栏、操作栏及边框。
        val title = ad.title
        // The bar is hidden only when both the title and the description are blank. For example,
        // an empty title with a description "x" still shows the bar and the action view.
        if(title.isNullOrBlank()) {
            if(ad.desc.isNullOrBlank()) {
                holder.infoContainer.visibility = View.GONE
                holder.actionView.visibility = View.GONE
                holder.adContainer.setBackgroundResource(android.R.color.transparent)
            } else {
                holder.infoContainer.visibility = View.VISIBLE
                holder.actionView.visibility = View.VISIBLE
            }
        } else {
            holder.infoContainer.visibility = View.VISIBLE
            holder.actionView.visibility = View.VISIBLE
        }
        holder.titleView.text = title

        val desc = ad.desc
        // A blank description hides its view, while the title text is set even when it is blank.
        if(desc.isNullOrBlank()) {
            holder.descView.visibility = View.GONE
        } else {
            holder.descView.visibility = View.VISIBLE
            holder.descView.text = desc
        }
        // The close button reports position and ad id, as in BaseAdRenderer.
        holder.closeView.setOnClickListener(DebouncedClickListener(object : ClickCallback {
            override fun onViewClick(view: View?) {
                adListener?.onClose(position, mAdItem.adId, null)
            }
        }))
    }

    private fun bindAppStatus(bColor: TextView, ad: NativeUnifiedADData) {
        // The flag is true only for an app ad whose appStatus is one of 0, 2, 4 or 16. For
        // example, an app ad with status 2 gives true, and a non-app ad gives false whatever its
        // status.
        val label = AdUtils.getActionLabel(ad.isAppAd && listOf(0, 2, 4, 16).contains(ad.appStatus))
        bColor.text = label
    }

}
