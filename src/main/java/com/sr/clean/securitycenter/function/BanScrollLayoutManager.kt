/*
 * A vertical LinearLayoutManager whose vertical scrolling depends on allowScroll, fixed at
 * construction: false turns it off for good, and true leaves the normal behaviour.
 */
package com.sr.clean.securitycenter.function

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * @Description: 禁止滚动的布局管理器
 */
class BanScrollLayoutManager(mContext: Context, private val allowScroll: Boolean) :
    LinearLayoutManager(mContext) {
    override fun canScrollVertically(): Boolean {
        return allowScroll && super.canScrollVertically()
    }
}
