package com.ralrobex.preload.util

import android.app.Activity

/**
 * Activity 相关的通用工具类
 *
 * 提供对 Activity 状态的常用判断。
 */
object ActivityUtils {

    /**
     * 检查 Activity 是否仍然存活
     *
     * 判断指定的 Activity 是否还有效，
     * 排除 null、正在销毁或已销毁的状态。
     *
     * @param activity 要检查的 Activity
     * @return `true` 如果 Activity 不是 null 且 [Activity.isFinishing] 和 [Activity.isDestroyed] 均为 false
     */
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean {
        // Covers both an activity that is finishing and one already destroyed.
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }
}
