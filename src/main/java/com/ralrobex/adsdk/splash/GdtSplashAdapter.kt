/*
 * Adapts the GDT SplashAD as source type 2. loadAd checks the ad code and the activity, then lets
 * SplashAD fetch and render into the container. From there the SDK drives the listener methods,
 * which map onto the base class's reports. Ad metadata is packed into adInfo on load, so the
 * success report and later events carry it.
 */
package com.ralrobex.adsdk.splash

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ralrobex.adsdk.download.gdt.GDTDownloadConfirmHelper
import com.ralrobex.adsdk.settings.InitConfigPrefs
import com.ralrobex.preload.util.ActivityUtils
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import org.json.JSONObject
import kotlin.math.ceil

class GdtSplashAdapter : BaseSplashAdapter(), SplashADListener {

    override fun getSourceType() = 2
    private var splashAd: SplashAD? = null
    override fun loadAd(activity: Activity, container: ViewGroup, skipView: View, screenHeightOffset: Int, codeId: String?, adCode: String?, fetchDelay: Int) {
        if (adCode.isNullOrBlank()) {
            // Failure codes here: 1008 for a blank ad code, 1004 for an activity that is no longer
            // alive, 203 for any exception while creating or starting the ad.
            onBaseAdFail(1008)
            return
        }
        if (!ActivityUtils.isActivityAlive(activity)) {
            onBaseAdFail(1004)
            return
        }
        try {
            container.removeAllViews()
            // Clears any listener left on the skip view before it is handed to SplashAD.
            skipView.setOnClickListener(null)
            splashAd = SplashAD(activity, skipView, adCode, this@GdtSplashAdapter, fetchDelay)
            splashAd?.fetchAndShowIn(container)
            notifyRequested()
        } catch (e: Throwable) {
            onBaseAdFail(203)
        }
    }

    override fun reset() {
        super.reset()
        this.splashAd = null
    }

    override fun onNoAD(error: AdError?) {
        // A null error yields the message "_null".
        onBaseAdFail(201, "_" + error?.errorCode)
    }

    override fun onADLoaded(expireTimestamp: Long) {
        if (InitConfigPrefs.shouldShowDownloadConfirmDialog()) {
            splashAd?.setDownloadConfirmListener(GDTDownloadConfirmHelper.ConfirmListener())
        }

        // adInfo must be filled first, because onBaseAdLoad sends it with the success event.
        reportAdInfo()
        onBaseAdLoad()
    }

    /**
     * Keeps only non-blank ecpmLevel, adNetWorkName and ext values; if none are present adInfo
     * becomes null, and if anything throws, adInfo keeps its previous value.
     */
    private fun reportAdInfo() {
        try {
            val json = JSONObject()
            splashAd?.let {
                val ecpmLevel = it.ecpmLevel
                if (!ecpmLevel.isNullOrBlank()) {
                    json.put("ecpmLevel", ecpmLevel)
                }
                val adNetWorkName = it.adNetWorkName
                if (!adNetWorkName.isNullOrBlank()) {
                    json.put("adNetWorkName", adNetWorkName)
                }
                val ext = it.ext
                if (!ext.isNullOrEmpty()) {
                    json.put("ext", ext)
                }
            }
            adInfo = if (json.length() > 0) json.toString() else null
        } catch (ignore: Throwable) {
        }
    }

    override fun onADPresent() {
        notifyPresented()
    }

    override fun onADTick(millisUntilFinished: Long) {
        if (millisUntilFinished <= 0) {
            return
        }
        // Rounds up to whole seconds, so 4300 ms gives 5; values above remainingSeconds are
        // ignored, while an equal value passes, so one second can be reported on several ticks.
        val second = ceil(millisUntilFinished / 1_000f.toDouble()).toInt()
        if (second <= remainingSeconds) {
            remainingSeconds = second
            notifyCountdown(second)
        }
    }

    override fun onADDismissed() {
        notifyDismissed()
    }

    override fun onADClicked() {
        notifyClicked()
    }

    override fun onADExposure() {
        notifyExposed()
    }
}
