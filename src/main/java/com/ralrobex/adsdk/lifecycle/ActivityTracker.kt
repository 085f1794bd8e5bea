package com.ralrobex.adsdk.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.baidu.mobads.AppActivity
import com.ralrobex.adsdk.adLock.view.BaseHolderActivity
import com.ralrobex.adsdk.util.ActivityDelayHelper

/**
 * 进程内 Activity 生命周期分发中心。
 *
 * 职责：
 * 1. 作为 [Application.ActivityLifecycleCallbacks] 挂载到 Application，接收全局回调。
 * 2. 维护 “广告 Activity 可见” 标志。
 * 3. 提供 Activity 粒度的回调注册，允许广告视图监听自身宿主 Activity 的 lifecycle。
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {

    /** 是否当前有广告 Activity 处于 resumed 状态 */
    @Volatile
    private var adActivityVisible: Boolean = false

    /**
     * 业务监听器注册表，以 hashCode 关联 Activity，Activity 销毁时移除。
     */
    private val listenersByActivity = HashMap<Int, MutableList<LifecycleListener>>()

    /**
     * Activity 生命周期监听接口。
     */
    interface LifecycleListener {
        fun onResumed()
        fun onPaused()
        fun onDestroyed()
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {}

    /**
     * 百度广告页启动时交给 [ActivityDelayHelper] 处理（5 分钟）。
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity !is AppActivity) return
        ActivityDelayHelper.keepScreenOn(activity, 300000L)
    }

    /**
     * Activity 进入前台：
     * 1. 如果是广告锁 / 百度广告页，将全局可见标志置位。
     * 2. 通知所有已注册监听器。
     */
    override fun onActivityResumed(activity: Activity?) {
        activity?.let {
            if (it is BaseHolderActivity || it is AppActivity) {
                adActivityVisible = true
            }
            notifyResumed(it)
        }
    }

    override fun onActivityPaused(activity: Activity?) {
        activity?.let {
            if (it is BaseHolderActivity || it is AppActivity) {
                adActivityVisible = false
            }
            notifyPaused(it)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity !is AppActivity) return
        ActivityDelayHelper.cancelKeepScreenOn(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity?) {
        activity?.let {
            if (it is AppActivity) {
                ActivityDelayHelper.clearKeepScreenOn(it)
            }
            notifyDestroyed(it)
        }
    }

    /** 为指定 Activity 注册生命周期监听，以其 hashCode 为键，Activity 销毁时自动移除。 */
    fun register(activity: Activity?, listener: LifecycleListener?) {
        activity ?: return
        listener ?: return
        val key = activity.hashCode()
        val list = listenersByActivity[key] ?: mutableListOf()
        list.add(listener)
        listenersByActivity[key] = list
    }


    private fun notifyResumed(activity: Activity) {
        listenersByActivity[activity.hashCode()]?.forEach { it?.onResumed() }
    }

    private fun notifyPaused(activity: Activity) {
        listenersByActivity[activity.hashCode()]?.forEach { it?.onPaused() }
    }

    private fun notifyDestroyed(activity: Activity) {
        val key = activity.hashCode()
        val list = listenersByActivity.remove(key) // 销毁后移除，避免泄漏
        list?.forEach { it?.onDestroyed() }
    }

    /** 是否当前有广告 Activity 在前台。 */
    val isAdActivityVisible: Boolean
        get() = adActivityVisible
}
