/*
 * Drives one feed ad slot from request to display. bindAd validates the config, issues a request
 * id, registers for Activity lifecycle callbacks and starts an AdLoader, which reports back
 * through the AdEventListener methods. onViewReady puts the ad view into the container and hooks
 * layout and scroll callbacks that feed checkVisibility. checkVisibility reports the 30%
 * visibility event once and rebinds the slot when the view turns visible again while the loader's
 * fetcher is ready. The exposed, clicked and shown30 flags make those reports one-shot until
 * resetState clears them, and loading blocks visibility checks between bindAd and onSuccess or
 * onFailed.
 */
package com.ralrobex.adsdk.feed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.ralrobex.adsdk.callback.AdActionListener
import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.core.loader.AdLoader
import com.ralrobex.adsdk.lifecycle.ActivityTracker
import com.ralrobex.adsdk.report2.ReportCodes
import com.ralrobex.adsdk.report2.ReportManager
import com.ralrobex.adsdk.strategy.AdUtils
import com.ralrobex.preload.util.ActivityUtils
import com.ralrobex.statistic.StatisticLogger

/**
 * 信息流广告展示器
 *
 * 负责信息流广告的加载、展示、可视监测和生命周期管理。
 *
 * 主要功能：
 * 1. 广告加载：根据策略加载信息流广告
 * 2. 可视监测：监测广告View的可见性
 * 3. 曝光统计：30%可视面积触发上报
 * 4. 生命周期：监听Activity生命周期，自动管理广告资源
 * 5. 防重复上报：曝光、点击、30%可视只上报一次
 */
open class FeedAdPresenter : AdEventListener, ActivityTracker.LifecycleListener {

    // ==================== 核心组件 ====================

    /**
     * 广告加载器
     *
     * 负责实际的广告拉取和策略执行
     */
    protected var adLoader: AdLoader? = null

    /**
     * 广告数据配置
     *
     * 包含Activity、容器View、广告位ID、回调等
     */
    protected var adData: AdConfig? = null

    /**
     * 广告事件监听器
     *
     * 接收广告加载状态和展示状态通知
     */
    protected var listener: AdActionListener? = null

    // ==================== 广告状态标记 ====================

    /**
     * 请求ID
     *
     * 用于标识和追踪广告请求
     */
    protected var adCode: String? = null

    /**
     * 加载状态标记
     *
     * true: 正在加载广告
     * false: 未加载或加载完成
     */
    private var loading = false

    /**
     * 曝光上报标记
     *
     * true: 已上报曝光
     * false: 未上报曝光
     */
    private var exposed = false

    /**
     * 30%可视上报标记
     *
     * true: 已上报30%可视
     * false: 未上报30%可视
     */
    private var shown30 = false

    /**
     * 点击上报标记
     *
     * true: 已上报点击
     * false: 未上报点击
     */
    private var clicked = false

    /**
     * View已脱离Window标记
     *
     * true: View已脱离
     * false: View仍在Window中
     */
    private var detached = false

    /**
     * 可见状态标记
     *
     * 用于检测View从不可见→可见的状态变化，
     * 在此时机触发广告重新加载
     */
    private var wasVisible = false

    // ==================== 事件标签 ====================

    /**
     * 事件统计标签
     *
     * 用于日志和统计上报
     */
    protected open var label : String = "信息流"

    // ==================== 监听器 ====================

    /**
     * 全局布局监听器
     *
     * 监听View布局变化，触发可见性检测
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * 滚动监听器
     *
     * 监听滚动，触发可见性检测
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    // ==================== 公共方法 ====================

    /**
     * 绑定并加载广告
     *
     * 主入口方法，启动信息流广告加载流程
     *
     * 流程：
     * 1. 校验参数
     * 2. 生成请求ID
     * 3. 注册Activity生命周期监听
     * 4. 创建AdLoader
     * 5. 开始加载广告
     *
     * @param adData 广告配置数据
     */
    fun bindAd(adData: AdConfig?) {
        // A null config leaves all state untouched and reports nothing, not even a failure.
        if (adData == null) return
        this.adData = adData
        // The callback is taken from the config before any validation so that the failure codes
        // below reach it.
        listener = adData.listener

        // 校验广告容器
        val container = adData.container
        if (container == null) {
            // This runs before adCode is generated, so this failure goes only to the statistics
            // log and not to ReportManager; the event name ends with the slot index.
            reportEvent(-1, "_fail" + ReportCodes.errorMessages[1001] + "_" + adData.slotIndex)
            listener?.onStateChanged(1001)
            return
        }

        // 生成请求ID并上报
        adCode = AdUtils.generateRequestId(adData.slotIndex)
        // Event type 1 is recorded with the fresh request id before the Activity and slot checks,
        // so those two failures follow a recorded request.
        reportAdEvent(-1, null, 1, null)

        // 校验Activity
        val activity = adData.activity
        if (!ActivityUtils.isActivityAlive(activity)) {
            reportEvent(-1, "_fail" + ReportCodes.errorMessages[1004] + "_" + adData.slotIndex)
            listener?.onStateChanged(1004)
            return
        }

        // 校验广告位
        if (adData.slotIndex <= 0) {
            reportEvent(-1, "_fail" + ReportCodes.errorMessages[1002] + "_" + adData.slotIndex)
            listener?.onStateChanged(1002)
            return
        }

        // 注册Activity生命周期监听
        ActivityTracker.register(activity, this)

        // 创建AdLoader并开始加载
        adLoader = AdLoader(adCode, adData, this).apply {
            // Every call builds a new loader that replaces the earlier one, including rebinds from
            // checkVisibility, where resetState has already paused the previous loader.
            loadStrategy(false)
        }
        // This is set after loadStrategy returns and stays true until onSuccess or onFailed; while
        // it is true, checkVisibility does nothing.
        loading = true
    }

    /**
     * 广告点击事件
     *
     * 由渲染层触发，处理广告被点击的情况
     * 负责：上报点击统计、触发回调
     *
     * @param mediaType 媒体类型
     * @param networkCode 网络码
     * @param bidId 竞价ID
     */
    override fun onClick(mediaType: Int, networkCode: String?, bidId: String?) {
        // The statistics event is logged on every click and listener.onClick fires every time;
        // only the ReportManager event type 8 is limited by the flag.
        reportEvent(mediaType, "_click")

        // 仅上报一次点击事件
        if (!clicked) {
            clicked = true
            reportAdEvent(mediaType, networkCode, 8, bidId)
        }

        listener?.onClick()
    }

    /**
     * 广告关闭事件
     *
     * 处理广告被关闭的情况，释放相关资源
     * 负责：重置状态、清理View、触发回调
     *
     * @param mediaType 媒体类型
     * @param networkCode 网络码
     * @param bidId 竞价ID
     */
    override fun onClose(mediaType: Int, networkCode: String?, bidId: String?) {
        reportEvent(mediaType, "_close")

        // 重置广告状态
        resetState()

        // 广告类型为1时清空并隐藏容器
        adData?.let { ad ->
            if (ad.adType == 1) {
                // This return leaves onClose itself, not just the let block, so a missing
                // container means onClose2 is not called.
                val container = ad.container ?: return
                container.removeAllViews()
                container.visibility = View.GONE
            }
        }

        // Because resetState cleared the one-shot flags above, a later exposure or click is
        // reported again.
        listener?.onClose2()
    }

    /**
     * 广告曝光事件
     *
     * 表示广告开始展示，用于统计和上报
     *
     * @param mediaType 媒体类型
     * @param networkCode 网络码
     * @param bidId 竞价ID
     */
    override fun onExposure(mediaType: Int, networkCode: String?, bidId: String?) {
        // 仅上报一次曝光事件
        if (!exposed) {
            // Only the first exposure since the last resetState is logged and sent as event type
            // 7; listener.onExposure still fires every time.
            exposed = true
            reportEvent(mediaType, "_exposure")
            reportAdEvent(mediaType, networkCode, 7, bidId)
        }
        listener?.onExposure()
    }

    /**
     * 开始请求事件
     *
     * 广告开始向服务器请求
     *
     * @param mediaType 媒体类型
     * @param networkCode 网络码
     */
    override fun onRequest(mediaType: Int, networkCode: String?) {
        reportEvent(mediaType, "_request")
        reportAdEvent(mediaType, networkCode, 4, null)
    }

    /**
     * 请求成功事件
     *
     * 广告请求完成
     *
     * @param mediaType 媒体类型
     * @param networkCode 网络码
     * @param fileCount 大于等于0时拼入事件名
     * @param bidId 竞价ID
     */
    override fun onSuccess(mediaType: Int, networkCode: String?, fileCount: Int, bidId: String?) {
        // For example, fileCount 3 logs the suffix _success_3, while -1 logs plain _success.
        reportEvent(mediaType, if (fileCount >= 0) "_success_$fileCount" else "_success")
        reportAdEvent(mediaType, networkCode, 5, bidId)
        // Clearing loading lets the layout and scroll callbacks start running checkVisibility.
        loading = false
    }

    /**
     * 广告View就绪事件
     *
     * 广告渲染器已准备好广告View
     * 负责：添加View到容器、设置可视监测、上报展示
     *
     * @param mediaType 媒体类型
     * @param networkCode 网络码
     * @param adView 广告View
     * @param bidId 竞价ID
     */
    override fun onViewReady(mediaType: Int, networkCode: String?, adView: View, bidId: String?) {
        // Only adType 1 is placed into the container and monitored; for other types, or with no
        // config, this method only calls onShow2.
        adData?.let { ad ->
            if (ad.adType == 1) {
                val container = ad.container
                if (container == null) {
                    reportEvent(mediaType, "_fail" + ReportCodes.errorMessages[1001])
                    listener?.onStateChanged(1001)
                    // This is a non-local return out of onViewReady, so onShow2 is skipped when
                    // the container is missing.
                    return
                }

                // 将广告View添加到容器
                if (adView.parent != null) {
                    (adView.parent as ViewGroup).removeView(adView)
                }
                // The view was detached from any earlier parent just above because addView throws
                // if the child already has one; removeAllViews drops a previously shown ad.
                container.run {
                    removeAllViews()
                    addView(adView)
                    visibility = View.VISIBLE
                }

                // 布局变化时检测View可见性
                globalLayoutListener?.let {
                    // Unhooks the listener left by an earlier onViewReady, so only one layout
                    // listener from this presenter stays on the container's observer.
                    container.viewTreeObserver.removeOnGlobalLayoutListener(it)
                }
                val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // When checkVisibility returns true a rebind has started, so this listener
                        // unregisters itself; the scroll listener is separate and stays until its
                        // own check returns true.
                        if (checkVisibility(container, mediaType, networkCode, bidId)) {
                            container.viewTreeObserver.removeOnGlobalLayoutListener(this@FeedAdPresenter.globalLayoutListener)
                            this@FeedAdPresenter.globalLayoutListener = null
                        }
                    }
                }
                globalLayoutListener = layoutListener
                container.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

                // 滚动时检测View可见性
                scrollListener?.let {
                    // The scroll listener follows the same replacement rule as the layout listener
                    // above.
                    container.viewTreeObserver.removeOnScrollChangedListener(it)
                }
                val changedListener = object : ViewTreeObserver.OnScrollChangedListener {
                    override fun onScrollChanged() {
                        // Scroll changes in the view tree reach this callback, so visibility is
                        // rechecked as the feed scrolls.
                        if (checkVisibility(container, mediaType, networkCode, bidId)) {
                            container.viewTreeObserver.removeOnScrollChangedListener(this@FeedAdPresenter.scrollListener)
                            this@FeedAdPresenter.scrollListener = null
                        }
                    }
                }
                scrollListener = changedListener
                container.viewTreeObserver.addOnScrollChangedListener(changedListener)

                // 监听广告View的Attach/Detach事件
                adView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        detached = false
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // checkVisibility treats a detached view as not visible, even if its last
                        // measured size is still positive.
                        detached = true
                    }
                })

                // 上报展示事件
                reportEvent(mediaType, "_present")
                // Event type 6 only marks that the view was placed; exposure and the 30% event are
                // reported later and separately.
                reportAdEvent(mediaType, networkCode, 6, bidId)
            }
        }
        listener?.onShow2()
    }

    /**
     * 检测广告View可见性
     *
     * 可见时上报30%可视事件，并在View从不可见变为可见且加载器就绪时
     * 重新加载广告
     *
     * 检测条件：
     * 1. 广告未在加载中
     * 2. View已完成测量（高度>0）
     * 3. View可见且未脱离Window
     *
     * @param adView 广告View
     * @param mediaType 媒体类型
     * @param networkCode 网络码
     * @param bidId 竞价ID
     * @return true-已触发重新加载，false-未触发
     */
    private fun checkVisibility(adView: View, mediaType: Int, networkCode: String?, bidId: String?): Boolean {
        // 条件1：广告未在加载中
        if (loading) return false

        // 条件2：View已完成测量
        val height = adView.measuredHeight
        // An unmeasured container counts as not visible and clears wasVisible, so the next visible
        // check may trigger a reload.
        if (height <= 0) {
            wasVisible = false
            return false
        }

        // 条件3：View可见且未脱离Window
        val rect = Rect()
        // getGlobalVisibleRect returns false when no part of the view is on screen, and isShown
        // also requires every ancestor to be visible.
        if (!adView.getGlobalVisibleRect(rect) || detached || !adView.isShown) {
            wasVisible = false
            return false
        }

        // 可见高度>=30%时上报一次
        val visibleHeight = rect.bottom - rect.top
        // For example, a measured height of 400 needs at least 120 visible pixels, while 119 does
        // not report; the report happens at most once until resetState.
        if (visibleHeight >= height * 0.3f && !shown30) {
            shown30 = true
            reportAdEvent(mediaType, networkCode, 10, bidId)
            reportEvent(mediaType, "_show30")
        }

        // 从不可见→可见时重新加载
        if (!wasVisible && adLoader?.isFetcherReady == true) {
            // A reload happens only on the change from not visible to visible, and only if the
            // loader reports its fetcher ready; with no loader there is never a reload.
            reportEvent(-1, "_adfeed_reload")
            // resetState pauses the current loader and clears the one-shot flags before bindAd
            // builds a new loader with a new request id.
            resetState()
            bindAd(adData)
            // bindAd does not touch wasVisible, so it is set here; another reload needs the view
            // to leave the screen first.
            wasVisible = true
            return true
        }

        // Remembering the visible state stops repeated scroll and layout callbacks from rebinding
        // while the view stays on screen.
        wasVisible = true
        return false
    }

    /**
     * 广告加载失败事件
     *
     * @param code 错误码
     */
    override fun onFailed(code: Int) {
        // Clearing loading lets visibility checks resume; the code is passed to the listener
        // unchanged.
        loading = false
        listener?.onStateChanged(code)
    }

    /**
     * 无数据事件
     *
     * @param needTryRequest 为 true 时上报无数据事件
     */
    override fun onNoData(needTryRequest: Boolean) {
        // When needTryRequest is false, nothing is reported and the listener is not called.
        if (needTryRequest) {
            reportEvent(-1, "_fail_nodata")
            reportAdEvent(-1, null, 9, null)
        }
    }

    // ==================== 统计上报 ====================

    /**
     * 上报统计事件
     *
     * 事件名由加载器标签（无则用默认标签）、广告源后缀和事件后缀拼接而成
     *
     * @param mediaType 媒体类型
     * @param event 事件后缀
     */
    protected fun reportEvent(mediaType: Int, event: String) {
        // When there is no loader, or it returns null, the open label property is used, so
        // subclasses can rename their events.
        val statusText = adLoader?.getStatusText() ?: label
        val hcd = AdUtils.getSourceSuffix(mediaType)
        // For example, with no loader the name is the label, then the source suffix for mediaType,
        // then an event such as _click.
        StatisticLogger.log(statusText + hcd + event)
    }

    /**
     * 上报广告事件
     *
     * 调用上报管理器上报广告相关事件，媒体类型为9时不上报
     *
     * @param mediaType 媒体类型
     * @param networkCode 网络码
     * @param eventType 事件类型（请求/展示/点击等）
     * @param bidId 竞价ID
     */
    protected fun reportAdEvent(mediaType: Int, networkCode: String?, eventType: Int, bidId: String?) {
        // Events with mediaType 9 are dropped here, but reportEvent still logs them.
        if (mediaType == 9) return
        // A missing slot index or rule id is sent as 0.
        ReportManager.recordEvent(adCode, adData?.slotIndex ?: 0, adLoader?.getRuleId() ?: 0, mediaType, networkCode, eventType, bidId)
    }

    // ==================== 生命周期管理 ====================

    /**
     * 重置广告状态
     *
     * 清除上报标记
     * 在以下场景调用：
     * 1. 广告关闭时
     * 2. View重新可见触发重新加载时
     * 3. 页面销毁时
     */
    open fun resetState() {
        // The loader is only paused, not released, and loading, detached and wasVisible keep their
        // values.
        adLoader?.pause()

        // 重置状态标记
        shown30 = false
        exposed = false
        clicked = false
    }

    /**
     * Activity Resume事件
     */
    override fun onResumed() {
        // Activity resume is forwarded as a loader resume.
        adLoader?.resume()
    }

    /**
     * Activity Pause事件
     */
    override fun onPaused() {
        // Activity pause stops the loader, whereas resetState pauses it.
        adLoader?.stop()
    }

    /**
     * Activity Destroy事件
     *
     * 页面销毁，重置状态
     */
    override fun onDestroyed() {
        // On destruction the loader is only paused and the flags cleared; the view tree listeners
        // and the container contents stay in place.
        resetState()
    }
}
