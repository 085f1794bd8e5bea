package com.ralrobex.adsdk.interstitial.overlay

import android.app.Activity
import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralrobex.preload.ScreenUtils

/**
 * Shows an interstitial ad view centred over the activity on a dimmed layer that takes every touch
 * outside the ad. The ad stays at least [forceShowDuration] seconds: a dismiss asked for earlier is
 * carried out when that time is up.
 */
class InterstitialOverlay(
    private val activity: Activity,
    private val adView: View,
    private val forceShowDuration: Int
) {
    private var layer: FrameLayout? = null
    private var shownAt = 0L
    private val dismissTask = Runnable { removeLayer() }

    fun show() {
        // A second show() while the layer is up, or on a finishing activity, does nothing.
        if (layer != null || activity.isFinishing) {
            return
        }
        val root = activity.window?.decorView as? ViewGroup ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        // The ad view was detached from any earlier parent just above, since a view may have only
        // one parent. isClickable makes the dim layer take touches outside the ad.
        val frame = FrameLayout(activity).apply {
            setBackgroundColor(DIM_COLOR)
            isClickable = true
            // The width is 4/5 of the screen: 864 px on a 1080 px screen. The height wraps the ad.
            addView(adView, FrameLayout.LayoutParams(Companion.width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        root.addView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layer = frame
        // elapsedRealtime ignores wall-clock changes, so setting the clock cannot shorten the
        // minimum display.
        shownAt = SystemClock.elapsedRealtime()
    }

    fun dismiss() {
        val frame = layer ?: return
        // For example, with forceShowDuration 5 and the layer shown 2 s ago, remaining is 3000 ms
        // and removal is posted 3 s later.
        val remaining = shownAt + forceShowDuration * 1000L - SystemClock.elapsedRealtime()
        // Repeated dismiss() calls leave only one pending removal.
        frame.removeCallbacks(dismissTask)
        if (remaining > 0) {
            frame.postDelayed(dismissTask, remaining)
        } else {
            removeLayer()
        }
    }

    private fun removeLayer() {
        val frame = layer ?: return
        // The layer is cleared first, so a delayed task and a direct call remove it only once.
        layer = null
        frame.removeAllViews()
        (frame.parent as? ViewGroup)?.removeView(frame)
    }

    companion object {
        /**
         * Alpha 0x99 is 153/255, which gives black at 60% opacity.
         */
        private val DIM_COLOR = Color.argb(0x99, 0, 0, 0)

        /** Width of the interstitial ad view in px: 4/5 of the screen width. */
        @JvmStatic
        val width: Int
            get() = ScreenUtils.getScreenWidth() * 4 / 5
    }
}
