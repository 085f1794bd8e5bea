/*
 * Defines what the security center screen and its presenter expect of each other. The presenter
 * decides what to show, then calls back into the view for these jobs: render one function item or
 * an empty state, show a reward bubble, open the detection page, and hand over its three feed ad
 * slots. The view's activity is what the presenter checks before any ad or network work.
 */
package com.sr.clean.securitycenter.contract

import android.app.Activity
import com.sr.clean.ad.AdFeedView
import com.sr.clean.base.BaseModel
import com.sr.clean.base.BasePresenter
import com.sr.clean.base.BaseView
import com.sr.clean.securitycenter.view.SecurityCenterFunctionGridView
import com.sr.clean.ui.main.bean.BubbleCollected

interface SecurityCenterContract {
    /**
     * The presenter casts the view it receives in attachView to this type, so any other BaseView
     * fails there.
     */
    interface SecurityCenterView : BaseView {
        // ===== 功能项展示 =====

        /** 展示安全检测中心功能项 */
        fun showFunctionItem(item: SecurityCenterFunctionGridView.FunctionItem)

        // ===== 气泡处理 =====

        /** 显示奖励气泡 */
        fun showBubble(bubble: BubbleCollected)

        // ===== 跳转页面 =====

        /** 跳转页面 */
        fun openPage()

        // ===== 信息流广告 =====

        /** 信息流广告1 */
        fun getFeedAdView1(): AdFeedView
        /** 信息流广告2 */
        fun getFeedAdView2(): AdFeedView
        /** 信息流广告3 */
        fun getFeedAdView3(): AdFeedView

        // ===== 空状态 =====

        /** 展示无内容 */
        fun showEmptyState()

        /** 获取Activity */
        fun getActivity(): Activity?
    }

    /**
     * start has to run before loadFeedAds or the video clicks, because those read the ad switches
     * that start caches.
     */
    interface SecurityCenterPresenter<T : BaseView, V : BaseModel> : BasePresenter<T, V> {
        /** 开始页面初始化 */
        fun start()

        /** 当前条目已执行处理 */
        fun onItemClick(code: String)

        /** 展示下一条有效内容 */
        fun showNextItem()

        /** 加载信息流广告 */
        fun loadFeedAds()

        /** 摄像头检测点击 —— 播放广告视频或打开页面 */
        fun onCameraScanClick()

        /** 第二个视频广告点击 */
        fun onSecondVideoClick()

        /** 第二个视频广告是否开启 */
        val isVideoAd2Enabled: Boolean

        /** 第一个视频广告是否开启 */
        val isVideoAd1Enabled: Boolean
    }
}
