/*
 * Supplies fetchers for private interstitial ads. Each buildFetcher call passes its arguments
 * unchanged to a new PrivateInterstitialAd, which loads its ad from the local cache.
 */
package com.ralrobex.adsdk.interstitial.factory

import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.factory.FetcherFactory
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.loader2.AdController
import com.ralrobex.adsdk.entity.AdPrivate
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.interstitial.loader.PrivateInterstitialAd

class PrivateAdFactory : FetcherFactory<AdPrivate> {
  override fun buildFetcher(
    adItem: AdStrategy.AdItem,
    adConfig: AdConfig,
    eventListener: AdController.AdEventListener?,
    loaderListener: AdEventListener?,
    startLoad: Boolean
  ): AdController<AdPrivate> {
    // A fresh loader is made on every call, and startLoad is forwarded as given.
    return PrivateInterstitialAd(adItem, adConfig, eventListener, loaderListener, startLoad)
  }
}
