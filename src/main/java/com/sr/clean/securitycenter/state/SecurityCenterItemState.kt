/*
 * Holds the three recommended detection entries and a handled flag for each in one process-wide
 * instance. next moves a cursor forward and returns the first entry that is both unhandled and due
 * by its PreferenceUtil check, or null once past the end. resetCursor restarts the walk, and reset
 * also clears the flags.
 */
package com.sr.clean.securitycenter.state

import com.sr.clean.R
import com.sr.clean.securitycenter.view.SecurityCenterFunctionGridView
import com.sr.clean.utils.update.PreferenceUtil

/**
 * 安全检测中心功能项状态管理器
 *
 * 管理以下条目：
 * 1. 推荐账户检测
 * 2. 推荐支付检测
 * 3. 推荐WiFi检测
 *
 * 每次调用 next() 返回下一条有效条目（未被执行且检测已到期）。
 * 遍历完所有条目后，next() 返回 null。
 */
class SecurityCenterItemState private constructor() {

    companion object {
        /**
         * 推荐账户
         */
        private const val INDEX_ACCOUNT = 0

        /**
         * 推荐支付
         */
        private const val INDEX_PAY = 1

        /**
         * 推荐WiFi
         */
        private const val INDEX_WIFI = 2

        @Volatile
        private var instance: SecurityCenterItemState? = null

        /**
         * The volatile field lets the unlocked read see a fully built instance, and the second
         * null check inside synchronized keeps two threads from each creating one.
         */
        fun getInstance(): SecurityCenterItemState {
            return instance ?: synchronized(this) {
                instance ?: SecurityCenterItemState().also { instance = it }
            }
        }
    }

    /**
     * The order matches INDEX_ACCOUNT, INDEX_PAY and INDEX_WIFI, which index both this array and
     * handled.
     */
    private val items = arrayOf(
        SecurityCenterFunctionGridView.FunctionItem(
            "", R.drawable.icon_security_rcmd_account_detection, "", "item_rcm_account"
        ),
        SecurityCenterFunctionGridView.FunctionItem(
            "", R.drawable.icon_security_rcmd_pay_detection, "", "item_rcm_pay"
        ),
        SecurityCenterFunctionGridView.FunctionItem(
            "", R.drawable.icon_security_rcmd_wifi_detection, "", "item_rcm_wifi"
        )
    )

    /** 执行标志 */
    private val handled = arrayOf(false, false, false)

    /** 当前游标 */
    private var cursor = -1

    /** 重置游标 */
    fun resetCursor() {
        cursor = -1
    }

    /** 重置全部 */
    fun reset() {
        resetCursor()
        for (i in handled.indices) {
            handled[i] = false
        }
    }

    /**
     * 返回下一条有效条目
     * @return 条目；null 若全部已执行或无有效条目
     */
    fun next(): SecurityCenterFunctionGridView.FunctionItem? {
        // Recursion is bounded by the three entries. From -1, with account handled and pay due,
        // the cursor moves to 0, skips it, moves to 1 and returns pay. After returning null the
        // cursor stays past the end, so later calls keep returning null until resetCursor.
        cursor++
        if (cursor >= items.size) return null

        if (isUnhandled(cursor) && isDetectionDue(cursor)) {
            return items[cursor]
        }
        return next()
    }

    /** 标记账户已处理 */
    fun markAccountHandled() { handled[INDEX_ACCOUNT] = true }
    /** 标记支付已处理 */
    fun markPayHandled() { handled[INDEX_PAY] = true }
    /** 标记WiFi已处理 */
    fun markWifiHandled() { handled[INDEX_WIFI] = true }

    /** 当前条目是否未执行 */
    fun isUnhandled(index: Int): Boolean = !handled[index]

    /** 当前检测是否到期 */
    fun isDetectionDue(index: Int): Boolean {
        // Any index other than the three constants counts as not due.
        return when (index) {
            INDEX_ACCOUNT -> PreferenceUtil.getAccountDetectionTime()
            INDEX_PAY -> PreferenceUtil.getPayDetectionTime()
            INDEX_WIFI -> PreferenceUtil.getWifiDetectionTime()
            else -> false
        }
    }
}
