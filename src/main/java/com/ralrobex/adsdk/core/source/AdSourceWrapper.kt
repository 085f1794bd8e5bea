package com.ralrobex.adsdk.core.source

import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.factory.FetcherFactory
import com.ralrobex.adsdk.factory.NativeFetcherFactory
import com.ralrobex.adsdk.factory.ViewFetcherFactory
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.loader2.AdController

/**
 * Walks the ad items of one strategy in order: each [createFetcher] builds the fetcher for the
 * next item whose source has a factory (1 CSJ express views, 2 GDT native ads), until the list is
 * exhausted.
 */
open class AdSourceWrapper<T : AdStrategy>(val strategy: T) {

    /** Fetcher factory per ad source. */
    val adSourceFactories: MutableMap<Int, FetcherFactory<*>> =
        mutableMapOf(1 to ViewFetcherFactory(), 2 to NativeFetcherFactory())

    /** Handed to each fetcher as its preload flag (then an ad expires by validPeriodToShow). */
    var availabilityChecker: Boolean = false

    /** Items without an ad id are skipped unless all items are enabled. */
    private var allItemsEnabled = false

    /**
     * This index only moves forward, so a wrapper tries each item at most once. Once it reaches
     * the list size, isExhausted is true.
     */
    private var nextIndex = 0

    val tag: String?
        get() = strategy.statisticEvent

    val timeout: Long
        get() = strategy.totalTimeout

    /** An adSwitch of -1 switches the slot off, as SplashAdLoader reads it. */
    val isLoadable: Boolean
        get() = strategy.adSwitch != -1 && !strategy.adList.isNullOrEmpty()

    val isExhausted: Boolean
        get() = nextIndex >= (strategy.adList?.size ?: 0)

    fun enableAllItems(enabled: Boolean) {
        allItemsEnabled = enabled
    }

    fun createFetcher(adConfig: AdConfig, eventListener: AdController.AdEventListener, listener: AdEventListener): AdController<*>? {
        return requestAd(adConfig, eventListener, listener)
    }

    /**
     * Returns null when there is no list, or when no remaining item yields a fetcher.
     */
    open fun requestAd(adConfig: AdConfig, eventListener: AdController.AdEventListener?, listener: AdEventListener?): AdController<*>? {
        val items = strategy.adList ?: return null
        while (nextIndex < items.size) {
            // The index moves before the checks, so skipped items are never looked at again.
            val item = items[nextIndex++]
            // With all items enabled, items without an ad id are still built.
            if (!allItemsEnabled && item.adId.isNullOrBlank()) {
                continue
            }
            // An item whose source has no registered factory is skipped.
            val factory = adSourceFactories[item.adSource] ?: continue
            return factory.buildFetcher(item, adConfig, eventListener, listener, availabilityChecker)
        }
        return null
    }
}
