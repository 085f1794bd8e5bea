/*
 * A RecyclerView whose height spec is always replaced by AT_MOST Integer.MAX_VALUE >> 2, so the
 * parent's height limit is ignored and the list can measure to its full content height; the shift
 * keeps the size within the bits MeasureSpec leaves beside its two mode bits.
 */
package com.sr.clean.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewMesure extends RecyclerView{
    public RecyclerViewMesure(Context context) {
        super(context);
    }

    public RecyclerViewMesure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewMesure(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

}
