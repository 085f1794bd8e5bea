package com.sr.clean.securitycenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

class FixRowGridView(context: Context, attrs: AttributeSet) : GridView(context, attrs) {

    /**
     * The mode lives in the top two bits of a MeasureSpec, so the size is shifted right by two to
     * fit the remaining 30 bits. AT_MOST lets the grid measure every row instead of scrolling.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Let the grid take its full height so all rows are shown
        val expandSpec = View.MeasureSpec.makeMeasureSpec(
            Integer.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST
        )
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
