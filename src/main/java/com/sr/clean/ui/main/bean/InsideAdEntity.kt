/*
 * Mutable record of the last popup time and a count.
 */
package com.sr.clean.ui.main.bean

data class InsideAdEntity (
    /**
     * 上次弹窗的时间
     */
    var time: Long,

    /**
     * 次数
     */
    var count: Int
)
