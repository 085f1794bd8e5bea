/*
 * Holds one ad's display fields: ids, text, image addresses, link, package, type and a click flag.
 * Anyone can read them, but only code inside AdConfig can set them, so callers fill a Builder and
 * call build. Each build copies the Builder's current values into a new object. Changing a reused
 * Builder afterwards leaves configs that were already built unchanged. Any field never set stays
 * null, and clickable stays false.
 */
package com.ralrobex.adsdk.init2

/**
 * The constructor is private, so the nested Builder is the only way to get an instance.
 */
class AdConfig private constructor() {
    var adId: String? = null
        private set
    var adTitle: String? = null
        private set
    var adDesc: String? = null
        private set
    var adIcon: String? = null
        private set
    var adImage: String? = null
        private set
    var adLink: String? = null
        private set
    var adPackage: String? = null
        private set
    var adType: String? = null
        private set
    var clickable: Boolean = false
        private set


    /**
     * Each setter stores its value as given, with no checks and nulls allowed, and returns the
     * same Builder so calls can be chained.
     */
    class Builder {
        private var adId: String? = null
        private var adTitle: String? = null
        private var adDesc: String? = null
        private var adIcon: String? = null
        private var adImage: String? = null
        private var adLink: String? = null
        private var adPackage: String? = null
        private var adType: String? = null
        private var clickable = false

        fun setAdId(adId: String?): Builder {
            this.adId = adId
            return this
        }

        fun setAdTitle(adTitle: String?): Builder {
            this.adTitle = adTitle
            return this
        }

        fun setAdDesc(adDesc: String?): Builder {
            this.adDesc = adDesc
            return this
        }

        fun setAdIcon(adIcon: String?): Builder {
            this.adIcon = adIcon
            return this
        }

        fun setAdImage(adImage: String?): Builder {
            this.adImage = adImage
            return this
        }

        fun setAdLink(adLink: String?): Builder {
            this.adLink = adLink
            return this
        }

        fun setAdPackage(adPackage: String?): Builder {
            this.adPackage = adPackage
            return this
        }

        fun setAdType(adType: String?): Builder {
            this.adType = adType
            return this
        }

        fun setClickable(clickable: Boolean): Builder {
            this.clickable = clickable
            return this
        }

        /**
         * The values are copied rather than linked, so one Builder can produce several independent
         * configs.
         */
        fun build(): AdConfig {
            val adConfig = AdConfig()
            adConfig.adId = adId
            adConfig.adTitle = adTitle
            adConfig.adDesc = adDesc
            adConfig.adIcon = adIcon
            adConfig.adImage = adImage
            adConfig.adLink = adLink
            adConfig.adPackage = adPackage
            adConfig.adType = adType
            adConfig.clickable = clickable
            return adConfig
        }
    }
}
