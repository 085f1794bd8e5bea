package com.sr.common.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list view of the xrecyclerview adapters, placed in layouts.
 */
public class XRecyclerView extends RecyclerView {

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gives a grid's rows their span sizes; other layout managers have no spans. */
    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup lookup) {
        if (getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) getLayoutManager()).setSpanSizeLookup(lookup);
        }
    }
}
