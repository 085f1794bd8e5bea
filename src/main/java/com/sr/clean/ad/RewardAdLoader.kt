package com.sr.clean.ad

import android.app.Activity
import com.ralrobex.adsdk.init2.AdManager
import com.ralrobex.adsdk.listener.AdLifecycleListener
import com.ralrobex.adsdk.builder.AdRequest

/**
 * Requests a reward ad and passes the SDK's lifecycle events to a RewardCallback.
 */
class RewardAdLoader {

    fun loadRewardAd(activity: Activity?, type: Int, id1: String?, id2: String?, id3: String?, callback: RewardCallback?) {
        AdManager.requestRewardAd(AdRequest.Builder()
                .setActivity(activity)
                .setAdType(type)
                .setSecondaryAdId(id1)
                .setPrimaryAdId(id2)
                .setTertiaryAdId(id3)
                .setListener(RewardAdapter(callback))
                .build())
    }

    abstract class RewardCallback {
        abstract fun onFailed()
        abstract fun onClicked()
        abstract fun onRewardVerified(rewarded: Boolean)
        abstract fun onClosed()
    }

    /**
     * Passes the SDK's events on: a failed request (onLoad with its error code) as onFailed, a
     * click as onClicked, a closed reload dialog as onClosed, and a video closed after it was
     * watched to the end (onFinish) as the verified reward.
     */
    class RewardAdapter(private val callback: RewardCallback?) : AdLifecycleListener {
        /**
         * Becomes true once a video was watched to the end and is never reset, so a new adapter
         * is needed for each request.
         */
        var rewarded: Boolean = false

        override fun onLoad(adType: Int) {
            callback?.onFailed()
        }

        override fun onStart() {}

        override fun onShow() {}
        override fun onFail(adType: Int) {}

        override fun onClick() {
            callback?.onClicked()
        }
        override fun onClose(adType: Int) {
            callback?.onClosed()
        }
        override fun onPause() {}
        override fun onFinish() {
            rewarded = true
            callback?.onRewardVerified(rewarded)
        }
    }
}
