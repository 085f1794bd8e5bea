/*
 * Mutable record of the exit-event count, popup count and current day's time.
 */
package com.sr.clean.ui.main.bean

data class ExitRetainEntity (
        /**
         * 显示挽留弹框的退出事件累计次数
         */
        var backTotalCount: Int,
        /**
         * 挽留弹框的次数
         */
        var popupCount: Int,
        /**
         * 当前天的时间
         */
        var lastTime: Long
)
