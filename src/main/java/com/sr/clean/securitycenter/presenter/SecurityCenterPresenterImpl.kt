/*
 * Drives the security center screen. attachView must run first, since every path reads the
 * lateinit mView. start then caches five ad switches, which loadFeedAds and the two video clicks
 * consult. Function items come from the shared SecurityCenterItemState singleton: a click marks an
 * entry handled, and the first still-valid entry is shown again. Once the second video ad's reward
 * is verified, the presenter queries the bubble config and collects the bubble at location 10 for
 * the view to display.
 */
package com.sr.clean.securitycenter.presenter

import android.view.View
import com.sr.clean.R
import com.sr.clean.ad.AdFeedView
import com.sr.clean.ad.RewardAdLoader
import com.sr.clean.base.AppHolder
import com.sr.clean.base.BaseModel
import com.sr.clean.base.BaseView
import com.sr.clean.securitycenter.contract.SecurityCenterContract
import com.sr.clean.securitycenter.state.SecurityCenterItemState
import com.sr.clean.ui.main.bean.BubbleCollected
import com.sr.clean.ui.main.bean.BubbleConfig
import com.sr.clean.ui.newclean.members.MinePresenter
import com.sr.clean.ui.newclean.usersession.UserActions
import com.sr.clean.utils.AndroidUtil
import com.sr.clean.utils.DisplayUtil
import com.sr.clean.utils.net.Common3Subscriber
import com.sr.clean.utils.net.RxUtil
import com.sr.clean.utils.update.PreferenceUtil
import com.sr.common.utils.ToastUtils
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import javax.inject.Inject

/**
 * 安全检测中心 Presenter 实现
 *
 * 负责：
 * 1. 管理功能项状态（依次显示下一条未执行且检测到期的条目）
 * 2. 加载信息流广告
 * 3. 处理摄像头检测点击（播放广告视频或打开页面）
 * 4. 处理第二个视频广告点击（直接播放广告）
 * 5. 处理广告奖励 → 查询气泡 → 领取
 */
class SecurityCenterPresenterImpl @Inject constructor() :
    SecurityCenterContract.SecurityCenterPresenter<BaseView, BaseModel> {

    /**
     * Filled by field injection; when it is null, loadBubbleConfig and fetchCollectedBubble do
     * nothing because both call it with a safe call.
     */
    @Inject
    @JvmField
    var bubbleUseCase: MinePresenter? = null

    /**
     * Set only by attachView; any method that runs before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mView: SecurityCenterContract.SecurityCenterView

    // 广告开关缓存
    private var feedAd1Enabled = false
    private var feedAd2Enabled = false
    private var feedAd3Enabled = false
    /**
     * All five switches start false and are filled only by start, so before start every feed slot
     * is hidden and both video clicks take their fallback branch.
     */
    private var videoAd1Enabled = false
    private var videoAd2Enabled = false

    /**
     * Process-wide singleton, so the handled flags set here outlive this presenter and are shared
     * with any other instance.
     */
    private val itemState = SecurityCenterItemState.getInstance()

    override val isVideoAd1Enabled: Boolean
        get() = videoAd1Enabled
    override val isVideoAd2Enabled: Boolean
        get() = videoAd2Enabled
    /**
     * A null view is ignored and mView stays unset; a view that is not a SecurityCenterView makes
     * the cast throw ClassCastException.
     */
    override fun attachView(view: BaseView?) {
        if (view != null) {
            this.mView = view as SecurityCenterContract.SecurityCenterView
        }
    }

    override fun detachView() {}

    override fun start() {
        loadAdSwitches()
    }

    /**
     * The three feed slots and the two video slots read two groups of switches; each result stays
     * cached until start runs again.
     */
    private fun loadAdSwitches() {
        feedAd1Enabled = AppHolder.getInstance()
            .checkAdSwitch("page_security_home_feed_adv_gj_3.4.0", "advert_position_advert1")
        feedAd2Enabled = AppHolder.getInstance()
            .checkAdSwitch("page_security_home_feed_adv_gj_3.4.0", "advert_position_advert2")
        feedAd3Enabled = AppHolder.getInstance()
            .checkAdSwitch("page_security_home_feed_adv_gj_3.4.0", "advert_position_advert3")
        videoAd1Enabled = AppHolder.getInstance()
            .checkAdSwitch("page_security_home_video_adv_gj_3.4.0", "advert_position_advert1")
        videoAd2Enabled = AppHolder.getInstance()
            .checkAdSwitch("page_security_home_video_adv_gj_3.4.0", "advert_position_advert2")
    }

    override fun showNextItem() {
        // Resetting first means each call shows the earliest valid entry rather than continuing
        // after the last one shown; for example, with account handled and pay due, pay is shown
        // even if wifi was shown before.
        itemState.resetCursor()
        val item = itemState.next()
        if (item != null) {
            mView.showFunctionItem(item)
        } else {
            mView.showEmptyState()
        }
    }

    override fun onItemClick(code: String) {
        // Each recommended code and its plain counterpart set the same flag; an unknown code marks
        // nothing but still refreshes the shown item.
        when (code) {
            "item_rcm_account" -> itemState.markAccountHandled()
            "item_rcm_pay" -> itemState.markPayHandled()
            "item_rcm_wifi" -> itemState.markWifiHandled()
            "item_account" -> itemState.markAccountHandled()
            "item_pay" -> itemState.markPayHandled()
            "item_wifi" -> itemState.markWifiHandled()
        }
        showNextItem()
    }

    /** 加载信息流广告 */
    override fun loadFeedAds() {
        loadFeedAd1()
        loadFeedAd2()
        loadFeedAd3()
    }

    private fun loadFeedAd1() {
        // A disabled switch or a missing activity hides the slot instead of loading it; slots 2
        // and 3 repeat this guard with their own switch and biz type.
        if (!feedAd1Enabled || isActivityNull()) {
            mView.getFeedAdView1().visibility = View.GONE
            return
        }
        AppHolder.getInstance().getMidasAdId("page_security_home_feed_adv_gj_3.4.0", "advert_position_advert1")
        bindFeedAd(mView.getFeedAdView1(), 1318, "", "")
    }

    private fun loadFeedAd2() {
        if (!feedAd2Enabled || isActivityNull()) {
            mView.getFeedAdView2().visibility = View.GONE
            return
        }
        AppHolder.getInstance().getMidasAdId("page_security_home_feed_adv_gj_3.4.0", "advert_position_advert2")
        bindFeedAd(mView.getFeedAdView2(), 1313, "", "")
    }

    private fun loadFeedAd3() {
        if (!feedAd3Enabled || isActivityNull()) {
            mView.getFeedAdView3().visibility = View.GONE
            return
        }
        AppHolder.getInstance().getMidasAdId("page_security_home_feed_adv_gj_3.4.0", "advert_position_advert3")
        bindFeedAd(mView.getFeedAdView3(), 1314, "", "")
    }

    private fun bindFeedAd(
        target: AdFeedView?,
        bizType: Int,
        selfId: String,
        gdtId: String
    ) {
        if (target == null) return
        val config = AdFeedView.AdFeedConfig(
            bizType, selfId, gdtId,
            DisplayUtil.px2dp(DisplayUtil.getScreenWidth()) - 24f
        )
        // Each slot gets its own listener bound to that view, so visibility changes only the slot
        // that loaded.
        target.loadAd(config, AdFeedListener(target))
    }

    /** 摄像头检测点击 */
    override fun onCameraScanClick() {
        if (isActivityNull()) return
        // The video plays only when switch 1 is on and the camera-scan preference check returns
        // true; otherwise the page opens at once, without the double-click filter.
        if (videoAd1Enabled && PreferenceUtil.getCameraScanDetectionTime()) {
            // A fast repeated tap in the video branch is dropped before another reward ad load
            // starts.
            if (AndroidUtil.isFastDoubleClick()) return
            playCameraScanVideo()
        } else {
            mView.openPage()
        }
    }

    private fun playCameraScanVideo() {
        if (isActivityNull()) return
        AppHolder.getInstance().getMidasAdId("page_security_home_video_adv_gj_3.4.0", "advert_position_advert1")
        val rewardAdLoader = RewardAdLoader()
        rewardAdLoader.loadRewardAd(
            mView.getActivity(),
            1405,
            "", "", "",
            object : RewardAdLoader.RewardCallback() {
                // A verified reward and a failure both open the page, so the user reaches it
                // either way; closing the ad opens nothing.
                override fun onRewardVerified(rewardVerify: Boolean) {
                    mView.openPage()
                }

                override fun onClosed() {}
                override fun onFailed() {
                    mView.openPage()
                }

                override fun onClicked() {}
            }
        )
    }

    /** 第二个视频广告点击 - 直接播放 */
    override fun onSecondVideoClick() {
        if (isActivityNull()) return
        if (videoAd2Enabled) {
            playVideoAd2()
        } else {
            ToastUtils.showMessage("")
        }
    }

    private fun playVideoAd2() {
        if (isActivityNull()) return
        AppHolder.getInstance().getMidasAdId("page_security_home_video_adv_gj_3.4.0", "advert_position_advert2")
        val rewardAdLoader = RewardAdLoader()
        rewardAdLoader.loadRewardAd(
            mView.getActivity(),
            1406, "", "", "",
            object : RewardAdLoader.RewardCallback() {
                // Only a verified reward starts the bubble query; closing without a reward ends
                // the flow here.
                override fun onRewardVerified(rewardVerify: Boolean) {
                    loadBubbleConfig()
                }

                override fun onClosed() {}
                override fun onFailed() {
                    ToastUtils.showMessage("")
                }

                override fun onClicked() {}
            }
        )
    }

    // ==================== 气泡处理 ====================

    fun loadBubbleConfig() {
        if (isActivityNull()) return
        // The activity is cast to RxAppCompatActivity while the subscription is built; the guard
        // above keeps it from being null, but an activity of another type throws.
        bubbleUseCase?.subscribe(object : Common3Subscriber<BubbleConfig>() {
            override fun getData(baseEntity: BubbleConfig?) {
                if (baseEntity == null || baseEntity.data.isEmpty()) return
                // Only the first entry with locationNum 10 is used: its goldCount is passed on and
                // the loop stops. Null or empty data ends quietly.
                for (dataBean in baseEntity.data) {
                    if (dataBean.locationNum == 10) {
                        fetchCollectedBubble(dataBean.goldCount)
                        break
                    }
                }
            }

            override fun netConnectError() {
                ToastUtils.showToast(R.string.notwork_error)
            }

            override fun showExtraOp(code: String, message: String) {
                ToastUtils.showToast(message)
            }

            override fun showExtraOp(message: String) {}
        }, RxUtil.rxSchedulerHelper(mView.getActivity() as RxAppCompatActivity))
    }

    private fun fetchCollectedBubble(goldCount: Int) {
        // A goldCount of zero means there is nothing to collect, so no request is made.
        if (goldCount == 0 || isActivityNull()) return
        bubbleUseCase?.subscribe(object : Common3Subscriber<BubbleCollected>() {
            override fun getData(baseEntity: BubbleCollected?) {
                // The mine page info reloads on every getData call, even when the body is null and
                // no bubble is shown.
                UserActions.loadMinePageInfo()
                if (baseEntity != null) {
                    mView.showBubble(baseEntity)
                }
            }

            override fun netConnectError() {
                ToastUtils.showToast(R.string.notwork_error)
            }

            override fun showExtraOp(code: String, message: String) {
                ToastUtils.showToast(message)
            }

            override fun showExtraOp(message: String) {}
        }, RxUtil.rxSchedulerHelper(mView.getActivity() as RxAppCompatActivity), 10)
    }

    /** 页面的 Activity 是否已不可用 */
    fun isActivityNull(): Boolean {
        // Every ad and network path checks this first, because the activity is passed to the ad
        // loader and cast for the Rx scheduler.
        return mView.getActivity() == null
    }

}
