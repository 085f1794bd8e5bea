/*
 * Holds the settings loadAd reads: the ad position, the target container, the compact flag and an
 * optional listener. Its setters are private, so values come only through ConfigBuilder.build,
 * which copies the builder's current fields into a new instance; the builder can be reused after
 * build.
 */
package com.ralrobex.adsdk.interactive.config

import android.view.ViewGroup
import com.ralrobex.adsdk.interactive.listener.InteractiveListener

/**
 * 插屏广告展示配置
 */
class InteractiveConfig {
    /** 广告位位置 */
    var adPosition: Int = 0
        private set

    /** 广告容器 */
    var container: ViewGroup? = null
        private set

    /** 小尺寸 */
    var compact: Boolean = false
        private set

    /** 回调监听器，可为空 */
    var listener: InteractiveListener? = null
        private set

    class ConfigBuilder {
        /**
         * Starts at -1, so a config built without setAdPosition fails loadAd's position check.
         */
        private var adPosition: Int = -1
            private set

        private var container: ViewGroup? = null
            private set

        private var compact: Boolean = false
            private set
        private var listener: InteractiveListener? = null
            private set

        fun setAdPosition(adPosition: Int): ConfigBuilder {
            this.adPosition = adPosition
            return this
        }

        fun setContainer(container: ViewGroup?): ConfigBuilder {
            this.container = container
            return this
        }

        /**
         * Compact cannot be cleared once set; a new builder starts with it false.
         */
        fun setCompact(): ConfigBuilder {
            this.compact = true
            return this
        }

        fun setListener(listener: InteractiveListener?): ConfigBuilder {
            this.listener = listener
            return this
        }

        fun build(): InteractiveConfig {
            val config = InteractiveConfig()
            config.adPosition = adPosition
            config.container = container
            config.compact = compact
            config.listener = listener
            return config
        }
    }
}
