/*
 * MVP contract for the cleaning-finished page: FinishView shows recommendation cards, the finished
 * state and collected bubbles, and FinishPresenter loads cards, drives ad feed views through
 * attach, pause, resume, detach and remove calls, and reacts to page visibility and bubble events.
 */
package com.sr.clean.ui.finish.contract

import android.app.Activity
import com.sr.clean.ad.AdFeedView
import com.sr.clean.base.BaseModel
import com.sr.clean.base.BasePresenter
import com.sr.clean.base.BaseView
import com.sr.clean.ui.finish.recommend.FinishCard
import com.sr.clean.ui.main.bean.BubbleCollected

interface FinishContract {
    interface FinishView : BaseView {
        fun getFromPage(): String
        fun showCleanFinished()
        fun showCard(card: FinishCard)
        fun refreshCards()
        fun removeCard(card: FinishCard)
        fun getActivity(): Activity
        fun showBubbleCollected(bubble: BubbleCollected?, isRealClean: Boolean)
    }

    interface FinishPresenter<T : BaseView, V : BaseModel> : BasePresenter<T, V> {
        fun loadCards()
        fun pauseAds()
        fun resumeAds()
        fun attachAd(adView: AdFeedView)
        fun onPageShown()
        fun onPageHidden()
        fun onCleanFinished()
        fun detachAds()
        fun onBubbleReleased(bubble: BubbleCollected, isRealClean: Boolean)
        /**
         * Accepts a null bubble, unlike onBubbleReleased, matching the nullable parameter of
         * FinishView.showBubbleCollected.
         */
        fun onBubbleCollected(bubble: BubbleCollected?, isRealClean: Boolean)
        fun removeAd(adView: AdFeedView)
    }
}
