/*
 * Adapts the TTAdNative splash ad as source type 1. loadAd sizes the request from the screen or
 * the container, asks the shared adManager for a splash ad (passing fetchDelay to loadSplashAd),
 * and on load puts the splash view in the container. The SDK countdown is switched off in favour
 * of a local CountDownTimer. Skip clicks, timer expiry and the SDK's own skip and time-over
 * callbacks all end in onAdTimeOver, which reports the close and cancels the timer.
 */
package com.ralrobex.adsdk.splash

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.ralrobex.adsdk.init.SdkInitializer
import com.ralrobex.preload.ScreenUtils
import com.ralrobex.preload.util.ActivityUtils
import com.ralrobex.view.click.ClickCallback
import com.ralrobex.view.click.DebouncedClickListener
import kotlin.math.ceil

class TtSplashAdapter : BaseSplashAdapter(), TTSplashAd.AdInteractionListener {

    override fun getSourceType() = 1
    private var countDownTimer: CountDownTimer? = null

    override fun loadAd(activity: Activity, container: ViewGroup, skipView: View, screenHeightOffset: Int, codeId: String?, adCode: String?, fetchDelay: Int) {
        if (adCode.isNullOrBlank()) {
            onBaseAdFail(1008)
            return
        }
        try {
            var adWidth = ScreenUtils.getScreenWidth()
            var adHeight = ScreenUtils.getScreenHeight()
            // A small offset is taken off the screen height: with height 2000, an offset of 150 is
            // under 400 and gives 1850. A zero or larger offset falls back to the container's size
            // wherever that is positive.
            if (screenHeightOffset > 0 && screenHeightOffset < adHeight * 0.2) {
                adHeight -= screenHeightOffset
            } else {
                container.measure(View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST))
                // Reads the laid-out width and height, not the measured ones, so a container that
                // has not been laid out yet leaves the screen size in place.
                val containerWidth = container.width
                if (containerWidth > 0) {
                    adWidth = containerWidth
                }
                val containerHeight = container.height
                if (containerHeight > 0) {
                    adHeight = containerHeight
                }
            }

            val adSlot = AdSlot.Builder()
                .setCodeId(adCode)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(adWidth, adHeight)
                .build()

            val adManager = SdkInitializer.adManager
            if (adManager == null) {
                // Without the SDK's ad manager the request is never sent and 107 is reported.
                onBaseAdFail(107)
                return
            }
            val adNative = adManager.createAdNative(activity)
            adNative.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
                override fun onError(code: Int, message: String?) {
                    onBaseAdFail(101, "_$code")
                }

                override fun onTimeout() {
                    onBaseAdFail(1009)
                }

                override fun onSplashAdLoad(splashAd: TTSplashAd?) {
                    // Success is reported before the activity and the ad are checked, so a load
                    // report can be followed by a 1004 or 102 failure.
                    onBaseAdLoad()

                    if (!ActivityUtils.isActivityAlive(activity)) {
                        onBaseAdFail(1004)
                        return
                    }
                    if (splashAd == null) {
                        onBaseAdFail(102)
                        return
                    }
                    val splashView = splashAd.splashView
                    if (splashView != null) {
                        container.removeAllViews()
                        container.addView(splashView)

                        // the countdown is driven locally instead of by the SDK
                        splashAd.setNotAllowSdkCountdown()
                        skipView.setOnClickListener(DebouncedClickListener(object : ClickCallback {
                            override fun onViewClick(v: View?) {
                                onAdSkip()
                            }
                        }))

                        splashAd.setSplashInteractionListener(this@TtSplashAdapter)
                        notifyPresented()
                        startCountdown()
                    } else {
                        // Evaluates to 199 for this source and is used when the ad has no splash
                        // view.
                        onBaseAdFail(100 * getSourceType() + 99)
                    }
                }
            }, fetchDelay)

            // Sent after loadSplashAd returns; any exception in this block, including one from the
            // request, is reported as 103.
            notifyRequested()
        } catch (e: Throwable) {
            onBaseAdFail(103)
        }
    }

    private fun startCountdown() {
        if (countDownTimer == null) {
            // Built once, for remainingSeconds seconds with half-second ticks: starting from 5, a
            // tick at 4500 ms reports 5 and one at 3500 ms reports 4. If the timer already exists,
            // start runs it again from its full length.
            countDownTimer = object : CountDownTimer(1000L * remainingSeconds, 500) {
                override fun onTick(millisUntilFinished: Long) {
                    if (millisUntilFinished <= 0) {
                        return
                    }
                    val second = ceil(millisUntilFinished / 1_000f.toDouble()).toInt()
                    if (second <= remainingSeconds) {
                        remainingSeconds = second
                        notifyCountdown(second)
                    }
                }

                override fun onFinish() {
                    onAdTimeOver()
                }
            }
        }

        countDownTimer?.start()
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        // Dropping the timer means the next startCountdown builds a fresh one from the current
        // remainingSeconds.
        countDownTimer = null
    }

    override fun onAdShow(view: View?, type: Int) {
        notifyExposed()
    }

    override fun onAdClicked(view: View?, type: Int) {
        notifyClicked()
    }

    /**
     * A skip from the view or the SDK is handled exactly like the time running out.
     */
    override fun onAdSkip() {
        onAdTimeOver()
    }

    override fun onAdTimeOver() {
        notifyDismissed()
        cancelCountdown()
    }
}
