package com.sr.common.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list view of the xrecyclerview adapters, placed in layouts.
 */
public class XRecyclerView extends RecyclerView {

    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The span of each row under a grid layout manager, now or set later; other managers ignore it.
     */
    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup lookup) {
        spanSizeLookup = lookup;
        // Takes effect now if a grid manager is already set.
        applySpanSizeLookup();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // Re-applies the stored lookup, so it does not matter whether the lookup or the manager is
        // set first.
        applySpanSizeLookup();
    }

    private void applySpanSizeLookup() {
        if (spanSizeLookup != null && getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) getLayoutManager()).setSpanSizeLookup(spanSizeLookup);
        }
    }
}
