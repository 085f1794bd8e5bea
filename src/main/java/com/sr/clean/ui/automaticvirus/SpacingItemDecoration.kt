/*
 * Gives every list row a 20 px bottom gap and only the first row a 20 px top gap, with no side
 * margins.
 */
package com.sr.clean.ui.automaticvirus

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val margin = 0
        outRect.left = margin
        outRect.right = margin
        outRect.bottom = 20

        // 添加上边距仅对第一项生效
        if (parent.getChildPosition(view) == 0) {
            outRect.top = 20
        }
    }
}
