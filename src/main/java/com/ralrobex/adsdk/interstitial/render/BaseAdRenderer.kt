/*
 * Binds shared interstitial content into an inflated layout for the renderer subclasses. bindViews
 * reads preload results to get the main image size and to see whether the icon was preloaded. It
 * sizes the image to the overlay width, capped at a fixed dp height, and shows the text bar only
 * for wide or unknown-size images that have text. It also wires the close button to report through
 * adListener. InterstitialViewHolder finds the views by their ids in the layout.
 */
package com.ralrobex.adsdk.interstitial.render

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralrobex.adsdk.R
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.interstitial.overlay.InterstitialOverlay
import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.render.AdRenderer2
import com.ralrobex.preload.PreloadStatus
import com.ralrobex.preload.ScreenUtils
import com.ralrobex.preload.loadImage
import com.ralrobex.view.click.ClickCallback
import com.ralrobex.view.click.DebouncedClickListener

/**
 * 插屏公共的处理
 * 1.图片宽度不小于高度（或尺寸未知）时，展示图片下方的文字信息栏
 * 2.图片宽度小于高度时，图片下方只展示关闭按钮
 */
abstract class BaseAdRenderer<DATA>(
    var position: Int,
    var mAdItem: AdStrategy.AdItem,
    var mFeedConfig: AdConfig,
    var adListener: AdEventListener?,
) : AdRenderer2<DATA> {
    /**
     * MAX_IMAGE_HEIGHT works out to 3/4 × 600 = 450, in dp; it is turned into pixels where it is
     * used.
     */
    companion object {
        // 图片最大高度
        const val MAX_IMAGE_HEIGHT: Float = 3f / 4f * 600f
    }

    protected fun bindViews(img: String?, title: String?, desc: String?, iconUrl: String?, holder: InterstitialViewHolder, preloadStatus: List<PreloadStatus>) {
        // The icon counts as loaded only if iconUrl is non-null and matches a preload entry.
        // Because of the `continue`, an entry whose URL equals img never sets it, even if the icon
        // and image share that URL.
        var success = false
        var scaleW = 0
        var scaleH = 0
        // If several entries match img, the last one's size wins. With no match, both sizes stay
        // 0.
        for (status in preloadStatus) {
            if(img == status.url) {
                scaleW = status.width
                scaleH = status.height
                continue
            }
            if(iconUrl != null && iconUrl == status.url) {
                success = true
            }
        }
        // A preloaded icon is shown with 10dp rounded corners and left-aligned text; otherwise the
        // logo is hidden and the text is centred.
        if(success) {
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
        loadImage(holder.adImage.context, img, holder.adImage)
        val lp = holder.adImage.layoutParams
        val screenWidth = InterstitialOverlay.width
        // The height is computed in Int before the float cap. For example, width 1080 with a
        // 1280×500 image gives 1080*500/1280 = 421 (truncated from 421.875), then it is capped at
        // dpToPx(450). With an unknown size, the layout params are left as they are.
        if (scaleW > 0 && scaleH > 0) {
            lp.width = screenWidth
            lp.height = (screenWidth * scaleH / scaleW * 1f).coerceAtMost(ScreenUtils.dpToPx(MAX_IMAGE_HEIGHT).toFloat()).toInt()
            holder.adImage.layoutParams = lp
        }

        // 横图（或尺寸未知）才展示文字信息栏
        if(scaleW >= scaleH) {
            // With no title and no description, the bar, the action view and the container
            // background are all removed.
            if (title.isNullOrBlank() && desc.isNullOrBlank()) {
                holder.infoContainer.visibility = View.GONE
                holder.actionView.visibility = View.GONE
                holder.adContainer.setBackgroundResource(android.R.color.transparent)
            } else {
                holder.infoContainer.visibility = View.VISIBLE
                holder.actionView.visibility = View.VISIBLE
            }
        } else {
            holder.infoContainer.visibility = View.GONE
            holder.actionView.visibility = View.GONE
            holder.adContainer.setBackgroundResource(android.R.color.transparent)
        }
        // The title is set even when blank, but a blank description hides its view.
        holder.titleView.text = title
        if(desc.isNullOrBlank()) {
            holder.descView.visibility = View.GONE
        } else {
            holder.descView.visibility = View.VISIBLE
            holder.descView.text = desc
        }
        // The debounced close reports this renderer's position and ad id.
        holder.closeView.setOnClickListener(DebouncedClickListener(object : ClickCallback {
            override fun onViewClick(view: View?) {
                adListener?.onClose(position, mAdItem.adId, null)
            }
        }))
    }

    class InterstitialViewHolder(itemView: View) {
        val adContainer: ViewGroup = itemView.findViewById(R.id.adsdk_ll_interstitial_content)
        val adImage: ImageView = itemView.findViewById(R.id.adsdk_iv_interstitial_img)
        val infoContainer: ViewGroup = itemView.findViewById(R.id.adsdk_rl_interstitial_info)
        val logoImage: ImageView = itemView.findViewById(R.id.adsdk_iv_interstitial_logo)
        val titleView: TextView = itemView.findViewById(R.id.adsdk_tv_interstitial_title)
        val descView: TextView = itemView.findViewById(R.id.adsdk_tv_interstitial_desc)
        val actionView: TextView = itemView.findViewById(R.id.adsdk_tv_interstitial_action)
        val closeView: TextView = itemView.findViewById(R.id.adsdk_tv_interstitial_close)
    }
}
