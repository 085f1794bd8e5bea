/*
 * Decides, for each request on a slot, whether an interstitial may be fetched and from which
 * source, using counters in InterstitialPrefs and limits in the AdInterstitialStrategy. requestAd
 * first applies gates on total and daily invocation counts, then a daily show limit read only once
 * per instance. It then builds a one-off private-source fetcher when the next show number is
 * listed in timesShowPrivate, and otherwise defers to the parent's source handling.
 */
package com.ralrobex.adsdk.interstitial2

import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.loader2.AdController
import com.ralrobex.adsdk.core.source.AdSourceWrapper
import com.ralrobex.adsdk.entity.AdInterstitialStrategy
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.interstitial.factory.PrivateAdFactory
import com.ralrobex.adsdk.settings.InterstitialPrefs
import com.ralrobex.adsdk.strategy.AdUtils

class PrivateInterstitialStrategy(adStrategy: AdInterstitialStrategy): AdSourceWrapper<AdInterstitialStrategy>(adStrategy) {
    private var forbidChecked = false
    private var showCount = 0
    private var canShowPrivate = true

    init {
        enableAllItems(true)
        // source 9 is served by the private ad factory
        adSourceFactories[9] = PrivateAdFactory()
    }

    override fun requestAd(adConfig: AdConfig, myLoadCallback: AdController.AdEventListener?, instant: AdEventListener?): AdController<*>? {

        val invokeTimesTotal = InterstitialPrefs.getInvokeTimesTotal(adConfig.slotIndex)
        // Requests are refused until the slot has been invoked more times than forbidTimesTotal:
        // with forbidTimesTotal 3, a count of 3 returns null and 4 goes on.
        if (invokeTimesTotal <= strategy.forbidTimesTotal) {
            return null
        }
        val invokeTimesToday = InterstitialPrefs.getInvokeTimesToday(adConfig.slotIndex)
        if (invokeTimesToday <= strategy.forbidTimesDaily) {
            return null
        }
        // On the first request that passes the gates, the stored count is loaded and, if under the
        // limit, one show is recorded before any fetcher is built; showCount is never reread
        // afterwards.
        if (!forbidChecked) {
            forbidChecked = true
            showCount = InterstitialPrefs.getShowTimes(adConfig.slotIndex)
            if (showCount >= strategy.timesLimitDaily) {
                return null
            }
            InterstitialPrefs.recordShow(adConfig.slotIndex)
        }
        if (showCount >= strategy.timesLimitDaily) {
            return null
        }
        val timesShowPrivate = strategy.timesShowPrivate
        // Compares against the next show number: with showCount 2 and timesShowPrivate containing
        // 3, the private source is chosen.
        if (timesShowPrivate != null && timesShowPrivate.contains(showCount + 1)) {
            // The private fetcher is built at most once per instance; later matching requests
            // return null rather than falling through to the parent.
            if (canShowPrivate) {
                canShowPrivate = false
                val privateAdFactory = PrivateAdFactory()
                return privateAdFactory.buildFetcher(
                    AdStrategy.AdItem(AdUtils.SOURCE_PRIVATE),
                    adConfig,
                    myLoadCallback,
                    instant,
                    availabilityChecker
                )
            }
            return null
        }
        return super.requestAd(adConfig, myLoadCallback, instant)
    }

}
