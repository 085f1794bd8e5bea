/*
 * Shows one ad as a right-aligned vertical stack: a close button, a spacer and the ad image. bind
 * sets the mode and loads the image with Glide, keeping the close button and spacer hidden until
 * the image is ready. It then reports present, failure, click and close to the listener and to
 * statistics. Sizes come from onLayout, which stores each new positive size and calls updateLayout
 * to rescale the children. In compact mode the image fills the largest square that fits; otherwise
 * the whole stack is scaled down to fit.
 */
package com.ralrobex.adsdk.interactive.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralrobex.adsdk.R
import com.ralrobex.adsdk.entity.AdPrivate
import com.ralrobex.adsdk.interactive.listener.InteractiveListener
import com.ralrobex.adsdk.report2.ReportCodes
import com.ralrobex.adsdk.util.UrlUtils
import com.ralrobex.statistic.StatisticLogger
import com.ralrobex.preload.ScreenUtils
import com.ralrobex.view.click.ClickCallback
import com.ralrobex.view.click.DebouncedClickListener
import kotlin.math.min

class AdInteractiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {
    private val closeSize = ScreenUtils.dpToPx(15f)
    private val gapSize = ScreenUtils.dpToPx(8f)
    private val imageSize = ScreenUtils.dpToPx(50f)
    /**
     * Full-size stack height (image, gap and close button), used as the vertical scaling
     * reference.
     */
    private val contentHeight = imageSize + gapSize + closeSize
    private var compact = false
    private val closeButton: ImageView
    private val divider: View
    private val adImage: ImageView

    /**
     * Stays -1 until the first layout with a positive size; updateLayout does nothing until then.
     */
    private var viewWidth = -1
    private var viewHeight = -1

    init {
        closeButton = ImageView(context).apply {
            layoutParams = MarginLayoutParams(LayoutParams(closeSize, closeSize))
            setImageResource(R.drawable.adsdk_interactive_close)
            visibility = INVISIBLE
        }
        divider = View(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, gapSize)
        }
        adImage = ImageView(context).apply {
            layoutParams = MarginLayoutParams(LayoutParams(imageSize, imageSize))
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // With right gravity, the right margins set in updateLayout are what center children
        // horizontally.
        gravity = Gravity.TOP or Gravity.RIGHT
        orientation = VERTICAL
        addView(closeButton)
        addView(divider)
        addView(adImage)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val widthMeasured = right - left
        val heightMeasured = bottom - top
        // Only a positive, changed size resizes the children, so unchanged layout passes skip the
        // work.
        if (widthMeasured > 0 && heightMeasured > 0 && (viewWidth != widthMeasured || viewHeight != heightMeasured)) {
            viewWidth = widthMeasured
            viewHeight = heightMeasured
            updateLayout()
        }
    }

    fun bind(position: Int, adConfig: AdPrivate, compact: Boolean, listener: InteractiveListener?) {
        this.compact = compact
        visibility = VISIBLE
        // Compact hides the close button and spacer entirely; otherwise they are INVISIBLE,
        // keeping their space until the image loads.
        if (this.compact) {
            divider.visibility = GONE
            closeButton.visibility = GONE
        } else {
            divider.visibility = INVISIBLE
            closeButton.visibility = INVISIBLE
        }
        // Before the first layout this returns at once; the sizes are applied later from onLayout.
        updateLayout()
        val statisticEvent = adConfig.statisticEvent
        // If starting the load throws, the error is dropped, no present or failure callback fires,
        // and the click handlers below are still attached.
        try {
            val callback = Glide.with(context).load(adConfig.imgUrl).addListener(object : RequestListener<Drawable> {
                // Returning false lets Glide still put the drawable into adImage.
                override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    visibility = View.VISIBLE
                    // Reads the field rather than a captured value, so it follows the latest
                    // bind's mode.
                    if (!this@AdInteractiveView.compact) {
                        divider.visibility = View.VISIBLE
                        closeButton.visibility = View.VISIBLE
                    }
                    eventTrack(statisticEvent, "_present")
                    listener?.onPresent()
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    // On failure the whole view is hidden and the listener gets 1505; the close
                    // button never becomes visible.
                    visibility = View.GONE
                    eventTrack(statisticEvent, "_fail${ReportCodes.errorMessages.get(1505)}")
                    listener?.onFailure(1505)
                    return false
                }
            })
            callback.into(adImage)
        } catch (ignore: Throwable) {
        }

        adImage.setOnClickListener(DebouncedClickListener(object : ClickCallback {
            override fun onViewClick(view: View) {
                UrlUtils.openUrl(context, adConfig.urlType, adConfig.url)
                eventTrack(statisticEvent, "_click")
                listener?.onClick()
            }
        }))

        closeButton.setOnClickListener(
            DebouncedClickListener(
                object : ClickCallback {
                    override fun onViewClick(view: View) {
                        // Removing all children of the parent also detaches this view when, as in
                        // InteractiveAdManager.showAd, it sits directly in the ad container.
                        visibility = View.GONE
                        (parent as? ViewGroup)?.removeAllViews()
                        eventTrack(statisticEvent, "_close")
                        listener?.onClose()
                    }
                },
            ),
        )
    }

    private fun updateLayout() {
        // Width and height are set together in onLayout, so here both are either -1 or positive.
        if (viewWidth <= 0 && viewHeight <= 0) {
            return
        }

        if (compact) {
            // The image becomes the largest square that fits; for example, 80x60 gives 60, a top
            // margin of 0 and a right margin of 10, centering it.
            val imageSize = min(viewWidth, viewHeight)
            val imageMarginsLayoutParams = adImage.layoutParams as? MarginLayoutParams
            imageMarginsLayoutParams?.let {
                it.width = imageSize
                it.height = imageSize
                it.topMargin = (viewHeight - imageSize) / 2
                it.rightMargin = (viewWidth - imageSize) / 2
            }
            adImage.layoutParams = imageMarginsLayoutParams
        } else {
            // Scale is capped at 1 so the stack never grows past its dp sizes. Example at 1 px per
            // dp (15, 8, 50, total 73) in a 100x50 view: scale is min(2, 0.685) = 0.685, close is
            // 10, gap is 5, and image is 50 - 5 - 10 = 35.
            val contentScale = min(viewWidth.toFloat() / imageSize, viewHeight.toFloat() / contentHeight).coerceAtMost(1f)

            val closeScaleSize: Int = (closeSize * contentScale).coerceAtMost(closeSize.toFloat()).toInt()
            val gapScaleSize: Int = (gapSize * contentScale).toInt()
            // the image takes the height left over by the close button and the gap, bounded by the width
            val imageScaleSize: Int = (viewHeight - gapScaleSize - closeScaleSize).coerceAtMost(viewWidth)

            val closeMarginsLayoutParams = closeButton.layoutParams as? MarginLayoutParams
            closeMarginsLayoutParams?.let {
                it.width = closeScaleSize
                it.height = closeScaleSize
                // The top margin on the first child centers the whole stack vertically, giving (50
                // - (10 + 5 + 35)) / 2 = 0 in the example. The right margin of (100 - 35) / 2 = 32
                // lines the button up with the image's right edge.
                it.topMargin = (viewHeight - (closeScaleSize + gapScaleSize + imageScaleSize)) / 2
                it.rightMargin = (viewWidth - imageScaleSize) / 2
            }
            closeButton.layoutParams = closeMarginsLayoutParams

            val dividerLayoutParams = divider.layoutParams
            dividerLayoutParams?.let {
                it.height = gapScaleSize
            }
            divider.layoutParams = dividerLayoutParams

            val imageMarginsLayoutParams = adImage.layoutParams as? MarginLayoutParams
            imageMarginsLayoutParams?.let {
                it.width = imageScaleSize
                it.height = imageScaleSize
                it.rightMargin = (viewWidth - imageScaleSize) / 2
            }
            adImage.layoutParams = imageMarginsLayoutParams
        }
    }

    /**
     * A blank statisticId falls back to 'adinteractive', the manager's prefix, so '_click' becomes
     * 'adinteractive_click'; a blank event logs nothing.
     */
    private fun eventTrack(statisticId: String?, event: String?) {
        if (!event.isNullOrBlank()) {
            val statisticIdStr = if (statisticId.isNullOrBlank()) "adinteractive" else statisticId
            StatisticLogger.log("$statisticIdStr$event")
        }
    }
}
