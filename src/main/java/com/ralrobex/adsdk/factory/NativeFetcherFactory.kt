/*
 * Supplies controllers whose data is NativeUnifiedADData from the com.qq.e SDK by building a
 * NativeAdLoader for each ad item.
 */
package com.ralrobex.adsdk.factory

import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.loader2.AdController
import com.ralrobex.adsdk.loader2.NativeAdLoader
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.entity.AdStrategy
import com.qq.e.ads.nativ.NativeUnifiedADData

class NativeFetcherFactory : FetcherFactory<NativeUnifiedADData> {
    override fun buildFetcher(adItem: AdStrategy.AdItem,
                              adConfig: AdConfig,
                              eventListener: AdController.AdEventListener?,
                              listener: AdEventListener?,
                              isUseShowApi: Boolean): AdController<NativeUnifiedADData> {
        // All arguments pass through unchanged, so a caller that omits isUseShowApi gets the
        // interface default.
        return NativeAdLoader(adItem, adConfig, eventListener, listener, isUseShowApi)
    }
}
