/*
 * Turns one strategy ad item, a config and two listeners into an AdController producing DATA.
 * isUseShowApi defaults to false for every implementation.
 */
package com.ralrobex.adsdk.factory

import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.loader2.AdController
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.entity.AdStrategy

interface FetcherFactory<DATA> {
    fun buildFetcher(adItem: AdStrategy.AdItem,
                     adConfig: AdConfig,
                     eventListener: AdController.AdEventListener?,
                     listener: AdEventListener?,
                     isUseShowApi: Boolean = false): AdController<DATA>
}
