/*
 * Builds an interstitial ad configuration from an activity, a listener, a slot value and up to two
 * ad ids. The Builder collects values through chained setters. build() copies them into a new
 * InterstitialConfig, turns each non-blank id into an AdStrategy.AdItem, and wraps the items in an
 * AdInterstitialStrategy that carries the total interstitial timeout.
 */
package com.ralrobex.adsdk.interstitial.config

import android.app.Activity
import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.entity.AdInterstitialStrategy
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.interstitial.listener.InterstitialListener
import com.ralrobex.adsdk.strategy.AdUtils

class InterstitialConfig private constructor() : AdConfig() {
  /**
   * Backs the adType property; it stays 2 unless adType is set, because the Builder never writes
   * it.
   */
  private var interstitialType: Int = 2

  override var adType: Int
    get() = interstitialType
    set(type) {
      interstitialType = type
    }

  class Builder {
    private var adType = -1
    private var activity: Activity? = null
    private var listener: InterstitialListener? = null
    private var firstAdId: String? = null
    private var secondAdId: String? = null

    fun setActivity(activity: Activity?): Builder {
      this.activity = activity
      return this
    }

    fun setAdType(adType: Int): Builder {
      this.adType = adType
      return this
    }

    fun setFirstAdId(firstAdId: String?): Builder {
      this.firstAdId = firstAdId
      return this
    }

    fun setSecondAdId(secondAdId: String?): Builder {
      this.secondAdId = secondAdId
      return this
    }

    fun setListener(listener: InterstitialListener?): Builder {
      this.listener = listener
      return this
    }

    fun build(): InterstitialConfig {
      val adConfig = InterstitialConfig()
      adConfig.activity = activity
      // The builder's adType goes into slotIndex, not adType, so it defaults to -1 when setAdType
      // is never called.
      adConfig.slotIndex = adType
      adConfig.listener = listener
      val adItems: MutableList<AdStrategy.AdItem> = ArrayList()
      // The second id is added first, so when both are set the GDT item comes before the CSJ item;
      // their seventh arguments are 2700 and 3600.
      if (!secondAdId.isNullOrBlank()) {
        adItems.add(AdStrategy.AdItem(AdUtils.SOURCE_GDT, secondAdId, 0, AdStrategy.DEFAULT_TIMEOUT_INTERSTITIAL_SINGLE, 0, 0, 45 * 60, 0))
      }
      if (!firstAdId.isNullOrBlank()) {
        adItems.add(AdStrategy.AdItem(AdUtils.SOURCE_CSJ, firstAdId, 0, AdStrategy.DEFAULT_TIMEOUT_INTERSTITIAL_SINGLE, 0, 0, 60 * 60, 0))
      }
      val strategy = AdInterstitialStrategy()
      strategy.totalTimeout = AdStrategy.DEFAULT_TIMEOUT_INTERSTITIAL_TOTAL
      // An empty list is stored as null, so with both ids blank the strategy has no ad list.
      strategy.adList = if (adItems.isNotEmpty()) adItems else null
      adConfig.strategy = strategy
      return adConfig
    }
  }
}
