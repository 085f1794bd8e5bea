/*
 * Holds the settings for one ad request and creates them only through the nested Builder, since
 * the constructor is protected. The Builder gathers the activity, container, slot index, optional
 * title and subtitle, ratio and listener. build() then copies these into a fresh AdConfig whose
 * setters callers cannot reach. Each non-blank title or subtitle becomes an AdStrategy item, and
 * the resulting strategy carries them with a fixed total timeout.
 */
package com.ralrobex.adsdk.config

import android.app.Activity
import android.view.ViewGroup
import com.ralrobex.adsdk.callback.AdActionListener
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.preload.ScreenUtils

open class AdConfig protected constructor() {
    open var adType: Int = TYPE_PRIMARY
    var activity: Activity? = null
        protected set
    var container: ViewGroup? = null
        private set
    var slotIndex: Int = 0
        protected set

    var listener: AdActionListener? = null
        protected set

    /**
     * Defaults to the screen width converted from pixels to dp; build() replaces it only when the
     * Builder was given a positive ratio.
     */
    var ratio:Float = ScreenUtils.pxToDp(ScreenUtils.getScreenWidth().toFloat()).toFloat()
        private set

    var strategy: AdStrategy? = null

    companion object {
        const val TYPE_PRIMARY = 1
        const val TYPE_SECONDARY = 2
    }

    class Builder {
        private var activity: Activity? = null
        private var container: ViewGroup? = null
        /**
         * Stays -1 when setSlotIndex is never called, and build() passes that -1 through
         * unchanged.
         */
        private var slotIndex = -1
        private var title: String? = null
        private var subtitle: String? = null
        private var ratio:Float = -1.0f
        private var listener: AdActionListener? = null
        fun setActivity(act: Activity?) = apply {
            activity = act
        }

        fun setContainer(container: ViewGroup?) = apply {
            this.container = container
        }

        fun setSlotIndex(slotIndex: Int) = apply {
            this.slotIndex = slotIndex
        }

        fun setTitle(title: String?) = apply {
            this.title = title
        }

        fun setSubtitle(subtitle: String?) = apply {
            this.subtitle = subtitle
        }

        fun setRatio(ratio:Float) = apply {
            this.ratio = ratio
        }

        fun setListener(listener: AdActionListener?) = apply {
            this.listener = listener
        }

        fun build(): AdConfig =
            AdConfig().let { config ->
                config.activity = activity
                config.container = container
                config.slotIndex = slotIndex
                config.listener = listener
                // A ratio of 0 or below, such as the default -1, leaves the screen-width default
                // in place.
                if (ratio > 0){
                    config.ratio = ratio
                }
                val temp = mutableListOf<AdStrategy.AdItem>()
                // Null or blank text adds no item; the title item is added before the subtitle
                // item, so with both set the list reads title then subtitle.
                title?.takeIf {
                    !it.isNullOrBlank()
                }?.let {
                    temp.add(AdStrategy.AdItem(1, it, 0, 5000, 0, 0, 5400))
                }

                subtitle?.takeIf { !it.isNullOrBlank() }?.let {
                    temp.add(AdStrategy.AdItem(2, it, 0, 5000, 0, 0, 5400))
                }

                config.strategy = AdStrategy().apply {
                    // With neither title nor subtitle the list is empty, and adList becomes null
                    // rather than an empty list.
                    adList = temp.takeIf { it.size > 0 }
                    totalTimeout = 10000
                }
                config
            }
    }
}
