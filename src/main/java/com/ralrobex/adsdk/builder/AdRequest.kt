/*
 * Collects ad settings through a Builder and turns up to three ad ids into an AdStrategy of items.
 * build checks each id and wraps every non-blank one in an AdItem with its own source number and a
 * 4000 ms timeout. It bundles these items with a 6000 ms total timeout. The resulting AdRequest
 * exposes the activity, type, strategy and listener as read-only values.
 */
package com.ralrobex.adsdk.builder

import android.app.Activity
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.listener.AdLifecycleListener

/**
 * The constructor is private, so instances come only from Builder.build.
 */
class AdRequest private constructor() {

    var activity: Activity? = null
        private set

    var adType: Int = 0
        private set

    var strategy: AdStrategy? = null
        private set

    var listener: AdLifecycleListener? = null
        private set

    class Builder {
        /**
         * Builder fields hold the raw input; nothing is checked until build.
         */
        private var activity: Activity? = null
        private var adType: Int = 0
        private var primaryAdId: String? = null
        private var secondaryAdId: String? = null
        private var tertiaryAdId: String? = null
        private var listener: AdLifecycleListener? = null

        fun setActivity(activity: Activity?): Builder {
            this.activity = activity
            return this
        }

        fun setAdType(adType: Int): Builder {
            this.adType = adType
            return this
        }

        fun setPrimaryAdId(primaryAdId: String?): Builder {
            this.primaryAdId = primaryAdId
            return this
        }

        fun setSecondaryAdId(secondaryAdId: String?): Builder {
            this.secondaryAdId = secondaryAdId
            return this
        }

        fun setTertiaryAdId(tertiaryAdId: String?): Builder {
            this.tertiaryAdId = tertiaryAdId
            return this
        }

        fun setListener(listener: AdLifecycleListener?): Builder {
            this.listener = listener
            return this
        }

        fun build(): AdRequest {
            // The order is fixed: secondary (source 1), then primary (source 2), then tertiary
            // (source 4). For example, setting only primary and tertiary yields [source 2, source
            // 4].
            val list = ArrayList<AdStrategy.AdItem>()
            if (!secondaryAdId.isNullOrBlank()) {
                list.add(
                    AdStrategy.AdItem(
                        adSource = 1,
                        adId = secondaryAdId,
                        timeout = 4000L
                    )
                )
            }
            if (!primaryAdId.isNullOrBlank()) {
                list.add(
                    AdStrategy.AdItem(
                        adSource = 2,
                        adId = primaryAdId,
                        timeout = 4000L
                    )
                )
            }
            if (!tertiaryAdId.isNullOrBlank()) {
                list.add(
                    AdStrategy.AdItem(
                        adSource = 4,
                        adId = tertiaryAdId,
                        timeout = 4000L
                    )
                )
            }
            return AdRequest().also {
                it.activity = activity
                it.adType = adType
                // When every id is null or blank, strategy is null rather than holding an empty
                // list, so callers must handle a missing strategy.
                val strategy = if (list.isNotEmpty()) {
                    AdStrategy(
                        adList = list,
                        totalTimeout = 6000L
                    )
                } else {
                    null
                }
                it.strategy = strategy
                it.listener = listener
            }
        }
    }
}
