/*
 * Shows a full-screen feed ad and ends the activity on every outcome. initView wires the views,
 * requests the ad, then starts a three-second timeout. The listener's onShown marks the ad as
 * loaded and reveals it, while failure, close or click finish the activity.
 */
package com.sr.clean.ui.finish

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.sr.clean.R
import com.sr.clean.ad.AdFeedView
import com.sr.clean.app.AppLifecyclesImpl
import com.sr.clean.base.SimpleActivity
import com.sr.clean.utils.DisplayUtil
import com.sr.common.utils.ActivityUtils

class FullScreenAdActivity : SimpleActivity() {
    private var container: View? = null
    private var adContainer: AdFeedView? = null
    private var closeButton: ImageView? = null
    /**
     * Set only by onShown and read by the timeout, which uses it to tell a shown ad from a slow
     * one.
     */
    var adLoaded = false

    override fun initView() {
        ActivityUtils.setupWindow(this)
        container = findViewById<View>(R.id.container)
        adContainer = findViewById<AdFeedView>(com.shurui.clean.R.id.ad_container)
        closeButton = findViewById<ImageView>(R.id.iv_close)
        closeButton?.setColorFilter(Color.parseColor("#999999"))
        closeButton?.setOnClickListener { finish() }
        loadAd()
        scheduleAutoClose()
    }

    private fun loadAd() {
        val config =
            AdFeedView.AdFeedConfig(
                1319,
                "YOUR_AD_KEY",
                "YOUR_AD_ID",
                DisplayUtil.px2dp(DisplayUtil.getScreenWidth())
            )
        adContainer?.loadAd(
            config,
            object : AdFeedView.FeedListener() {
                override fun onExposed() {
                    container?.setBackgroundColor(Color.WHITE)
                }

                override fun onShown() {
                    adLoaded = true
                    adContainer?.visibility = View.VISIBLE
                    closeButton?.visibility = View.VISIBLE
                }
                override fun onFailed() {
                    finish()
                }

                override fun onClosed() {
                    finish()
                }

                override fun onClick() {
                    finish()
                }
            })
    }

    // Close the screen if the ad has not been shown within three seconds.
    private fun scheduleAutoClose() {
        AppLifecyclesImpl.postDelay({
            // Once onShown has run, the timeout does nothing and the screen stays until a close or
            // click.
            if (!adLoaded) {
                finish()
            }
        }, 3000L)
    }

    override fun getLayoutId(): Int = R.layout.activity_full_screen_ad
}
