/*
 * Mutable record of the last popup time and the popup count.
 */
package com.sr.clean.ui.main.bean

data class ExternalPopNumEntity (
    /**
     * 上次弹窗的时间
     */
    var popupTime: Long,

    /**
     * 弹窗次数
     */
    var popupCount: Int
)
