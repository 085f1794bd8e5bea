package com.jess.arms.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list view of {@link ItemListAdapter}: the one in com.sr.common.widget.xrecyclerview.
 */
public class XRecyclerView extends com.sr.common.widget.xrecyclerview.XRecyclerView {

    /**
     * Layout inflation calls this (Context, AttributeSet) constructor.
     */
    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
