/*
 * Creates an interstitial ad through AdManager for an activity and two ad ids. It shows the ad
 * when the SDK calls onShow2, but only while that activity is alive.
 */
package com.sr.clean.ad

import androidx.appcompat.app.AppCompatActivity
import com.ralrobex.adsdk.init2.AdManager
import com.ralrobex.adsdk.interstitial.listener.InterstitialController
import com.ralrobex.adsdk.interstitial.listener.InterstitialListener
import com.ralrobex.adsdk.interstitial.config.InterstitialConfig

class InterstitialAdLoader {
    /**
     * Replaced on every loadAd. The listener reads this field when onShow2 fires, so it calls the
     * latest controller, and it does nothing if the event arrives before the assignment.
     */
    private var adHolder: InterstitialController? = null
    private var activity: AppCompatActivity? = null

    fun loadAd(act: AppCompatActivity?, adType: Int, idA: String?, idB: String?) {
        activity = act
        adHolder = AdManager.createInterstitialAd(InterstitialConfig.Builder()
                .setActivity(act)
                .setAdType(adType)
                .setFirstAdId(idA)
                .setSecondAdId(idB)
                .setListener(object : InterstitialListener {

                    // Failure, state changes, clicks and closes are ignored here.
                    override fun onFail() {}

                    // Only show the loaded ad while the hosting activity is still alive.
                    override fun onShow2() {
                        if (ActivityUtils.isActivityAlive(this@InterstitialAdLoader.activity)){
                            adHolder?.onShow()
                        }
                    }
                    override fun onStateChanged(state: Int) {}
                    override fun onClick() {}
                    override fun onClose2() {}
                }).build())
    }
}
