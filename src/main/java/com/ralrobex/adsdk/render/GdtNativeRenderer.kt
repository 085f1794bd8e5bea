/*
 * Builds feed views for native ads from the com.qq.e SDK. render picks a layout and a matching
 * view holder from the item's adStyle and the ad's pattern type, gives the view full-width layout
 * params and binds the ad. The holders form a chain in which the base ViewHolder fills the
 * description, registers the ad with its container and wires the close button. Subclasses call
 * super first and then add the title, image or media view. Exposure, click and close events reach
 * the AdEventListener with the value 2, the item's adId and the result of
 * NativeAdLoader.getEcpmExtras.
 */
package com.ralrobex.adsdk.render

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralrobex.adsdk.R
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.loader2.NativeAdLoader
import com.ralrobex.preload.PreloadStatus
import com.ralrobex.view.click.ClickCallback
import com.ralrobex.view.click.DebouncedClickListener
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError

class GdtNativeRenderer constructor(
    var position: Int,
    var adItem: AdStrategy.AdItem,
    var config: AdConfig,
    var listener: AdEventListener?
) : AdRenderer2<NativeUnifiedADData> {

    // 图文
    class ImageTextViewHolder constructor(itemView: View) : ImageViewHolder(itemView) {
        /**
         * Inherits from ImageViewHolder, so the image-text layout must also hold the image,
         * description, container and close views; a missing id fails at construction, because the
         * non-null fields reject a null lookup.
         */
        private val tvTitle: TextView = itemView.findViewById(R.id.adsdk_tv_ad_feed_title)
        override fun bind(
            ad: NativeUnifiedADData,
            item: AdStrategy.AdItem?,
            listener: AdEventListener?
        ) {
            // super runs first, so the description, container registration and image are all bound
            // before the title is set.
            super.bind(ad, item, listener)
            tvTitle.setText(ad.title)
        }
    }

    // 大图
    open class ImageViewHolder constructor(itemView: View) : ViewHolder(itemView) {
        private val ivImage: ImageView = itemView.findViewById(R.id.adsdk_iv_ad_feed_image)

        override fun bind(
            ad: NativeUnifiedADData,
            item: AdStrategy.AdItem?,
            listener: AdEventListener?
        ) {
            super.bind(ad, item, listener)
            ad.bindImageViews(mutableListOf(ivImage), 0)
        }
    }

    // 视频
    class VideoViewHolder constructor(itemView: View) : ViewHolder(itemView) {
        /**
         * Extends ViewHolder directly, so video ads get no image binding, only the base bindings
         * plus the media view.
         */
        private val mediaView: MediaView = itemView.findViewById(R.id.adsdk_mv_gdt_media_view);

        override fun bind(
            ad: NativeUnifiedADData,
            item: AdStrategy.AdItem?,
            listener: AdEventListener?
        ) {
            super.bind(ad, item, listener)
            // Any throw from building the option or binding the media view is swallowed, which
            // leaves the view with just the base bindings.
            try {
                // Autoplay starts muted, while the detail page plays with sound and user control
                // of the player is turned off.
                val option: VideoOption = VideoOption.Builder().setAutoPlayMuted(true)
                    .setAutoPlayPolicy(1)
                    .setNeedCoverImage(true)
                    .setNeedProgressBar(true)
                    .setEnableDetailPage(true)
                    .setEnableUserControl(false)
                    .setDetailPageMuted(false)
                    .build()
                ad.bindMediaView(mediaView, option, null)
                return;
            } catch (ignore: Throwable) {
            }
        }

    }

    /**
     * All four views are looked up in the constructor, so every layout that render inflates must
     * contain these ids.
     */
    open class ViewHolder constructor(private var itemView: View) {
        private val tvDesc: TextView = itemView.findViewById(R.id.adsdk_tv_ad_feed_desc)
        private val nativeContainer: NativeAdContainer = itemView.findViewById(R.id.adsdk_native_ad_container);
        private val container: ViewGroup = itemView.findViewById(R.id.adsdk_gdt_inner_container);
        private val ivCloseIcon: ImageView = itemView.findViewById(R.id.adsdk_iv_ad_feed_close)

        open fun bind(
            ad: NativeUnifiedADData,
            item: AdStrategy.AdItem?,
            listener: AdEventListener?
        ) {
            tvDesc.setText(ad.getDesc())
            try {
                // Registering the container and setting the event listener share one try, so a
                // throw from bindAdToView also skips listener registration and is swallowed.
                ad.bindAdToView(itemView.context, nativeContainer, null, listOf(container))
                ad.setNativeAdEventListener(GdtEventListener(listener, item, ad))
            } catch (ignore: Throwable) {
            }
            // A click hides the whole item view with GONE, so it no longer takes space, and then
            // reports the close through the listener when one is set.
            ivCloseIcon.setOnClickListener(
                DebouncedClickListener(object : ClickCallback {
                    override fun onViewClick(view: View?) {
                        itemView.setVisibility(View.GONE);
                        listener?.onClose(2, item?.adId, NativeAdLoader.getEcpmExtras(ad));
                    }
                }
                )
            );
        }

        /**
         * Adapts SDK ad events to the AdEventListener; each forward is skipped when the listener
         * is null.
         */
        class GdtEventListener constructor(
            private val listener: AdEventListener?,
            private val item: AdStrategy.AdItem?,
            private val data: NativeUnifiedADData
        ) : NativeADEventListener {

            override fun onADExposed() {
                listener?.onExposure(2, item?.adId, NativeAdLoader.getEcpmExtras(data))
            }

            override fun onADClicked() {
                listener?.onClick(2, item?.adId, NativeAdLoader.getEcpmExtras(data))
            }

            override fun onADError(error: AdError?) {
                // A null error is reported as code -1.
                listener?.onFailed(error?.getErrorCode() ?: -1)
            }

            /**
             * Status changes are not forwarded.
             */
            override fun onADStatusChanged() {
            }

        }

    }


    override fun render(
        activity: Activity?,
        ad: NativeUnifiedADData,
        state: List<PreloadStatus>?
    ): View? {
        // Without an activity nothing is inflated and null is returned.
        activity ?: return null
        val view: View
        val viewHolder =
            when (adItem.adStyle) {
                2 -> {
                    // Inflated with no parent, so the view has no layout params until they are set
                    // below.
                    view = LayoutInflater.from(activity).inflate(R.layout.adsdk_view_feed_imgtext_gdt, null)
                    ImageTextViewHolder(view)
                }
                else -> when (ad.getAdPatternType()) {
                    2 -> {
                        view = LayoutInflater.from(activity).inflate(R.layout.adsdk_view_feed_video_gdt, null)
                        VideoViewHolder(view)
                    }
                    else -> {
                        view = LayoutInflater.from(activity).inflate(R.layout.adsdk_view_feed_bigimg_gdt, null)
                        ImageViewHolder(view)
                    }
                }
            }
        // Width matches the parent and height wraps the content of the chosen layout.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The holder is not stored; only the view it bound is returned to the caller.
        viewHolder.bind(ad, adItem, listener)
        return view
    }
}
