/*
 * Hosts one feed ad inside a FrameLayout, requested through AdManager.showFeedAd with this view as
 * its container, and keeps the view hidden until the SDK reports the ad shown. loadAd turns an
 * AdFeedConfig into an AdConfig and wraps the caller's FeedListener in an AdActionListener, so
 * each SDK event becomes a FeedListener call. Failure, close and any state change also hide the
 * view and remove its children. The requested and withdrawalAdLoaded flags allow one load per
 * view, and AdFeedConfig can be passed between components as a Parcelable.
 */
package com.sr.clean.ad

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralrobex.adsdk.callback.AdActionListener
import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.init2.AdManager

class AdFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set by the first loadAd that has a config and never reset, so one view requests at most one
     * ad.
     */
    private var requested = false
    /**
     * Set only by onClose2, so a later loadAd can tell its listener that the ad was already
     * closed.
     */
    private var withdrawalAdLoaded = false
    /**
     * Created on first use by findCachedView. A missing id is stored as null, which reads the same
     * as absent, so that id is looked up again on the next call.
     */
    private var viewCache: HashMap<Int, View>? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(Color.WHITE)
    }

    abstract class FeedListener {
        abstract fun onShown()
        abstract fun onClosed()
        abstract fun onFailed()
        open fun onClick() {}
        open fun onExposed() {}
    }

    fun loadAd(config: AdFeedConfig?, listener: FeedListener?) {
        // A null config fails at once and leaves requested false, so a later call with a config
        // still loads.
        if (config == null) {
            listener?.onFailed()
            return
        }
        // An ad is requested only once per view; later calls only report an earlier close.
        if (requested) {
            if (withdrawalAdLoaded) listener?.onClosed()
            return
        }
        // Set before the try, so a request that throws still blocks any further load on this view.
        requested = true
        // Stays GONE until onShow2, so an empty or failed slot takes no space.
        visibility = GONE
        try {
            val builder = AdConfig.Builder()
                .setSlotIndex(config.adPos)
                .setTitle(config.csjId)
                .setSubtitle(config.gdtId)
            var act: Activity? = config.activity
            // Falls back to the view's context only when it is an Activity; otherwise null is
            // passed to the builder.
            if (act == null) act = context as? Activity
            AdManager.showFeedAd(
                builder
                    .setActivity(act)
                    .setRatio(config.width)
                    .setContainer(this)
                    .setListener(
                        object : AdActionListener {
                            // The ad is shown: the view becomes visible and reports onShown.
                            override fun onShow2() {
                                visibility = VISIBLE
                                listener?.onShown()
                            }

                            override fun onExposure() {
                                listener?.onExposed()
                            }

                            override fun onFail() {
                                hideAndClearViews()
                                listener?.onFailed()
                            }

                            override fun onClose2() {
                                // Set before the listener runs, so a loadAd called from onClosed
                                // already sees the close.
                                withdrawalAdLoaded = true
                                hideAndClearViews()
                                listener?.onClosed()
                            }

                            override fun onClick() {
                                listener?.onClick()
                            }

                            override fun onStateChanged(state: Int) {
                                // Any state change, whatever its value, is reported as a failure.
                                hideAndClearViews()
                                listener?.onFailed()
                            }
                        },
                    )
                    .build(),
            )
        } catch (e: Exception) {
        }
    }

    private fun hideAndClearViews() {
        visibility = GONE
        removeAllViews()
    }

    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![viewId]
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    class AdFeedConfig(
        var adPos: Int,
        var csjId: String?,
        var gdtId: String?,
        var width: Float,
    ) : Parcelable {
        var activity: Activity? = null

        /**
         * Leaves width at 0f, and loadAd passes that value as the ratio.
         */
        constructor(adPos: Int, adCsjId: String?, adGdtId: String?) : this(adPos, adCsjId, adGdtId, 0f)

        /**
         * Reads in the order writeToParcel writes: Int, String, String, Float. activity is not in
         * the parcel, so a config read back has it null and loadAd falls back to the view's
         * context.
         */
        constructor(`in`: Parcel) : this(
            `in`.readInt(),
            `in`.readString(),
            `in`.readString(),
            `in`.readFloat(),
        )

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(adPos)
            dest.writeString(csjId)
            dest.writeString(gdtId)
            dest.writeFloat(width)
        }

        class ConfigCreator : Parcelable.Creator<AdFeedConfig> {
            override fun createFromParcel(parcel: Parcel): AdFeedConfig = parseConfig(parcel)

            override fun newArray(size: Int): Array<AdFeedConfig?> = newConfigArray(size)

            fun parseConfig(parcel: Parcel): AdFeedConfig = AdFeedConfig(parcel)

            fun newConfigArray(size: Int): Array<AdFeedConfig?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * Exposed as a static field named CREATOR, the form the Parcelable contract requires.
             */
            @JvmField
            val CREATOR: ConfigCreator = ConfigCreator()
        }
    }
}
