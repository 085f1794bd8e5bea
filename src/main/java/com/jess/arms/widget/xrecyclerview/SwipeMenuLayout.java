package com.jess.arms.widget.xrecyclerview;

import android.content.Context;

/**
 * The swipe row of {@link ItemListAdapter}: the one in com.sr.common.widget.xrecyclerview.
 */
public class SwipeMenuLayout extends com.sr.common.widget.xrecyclerview.SwipeMenuLayout {

    /**
     * This is the only constructor, and it takes no AttributeSet, so the class cannot be inflated
     * from layout XML.
     */
    public SwipeMenuLayout(Context context) {
        super(context);
    }
}
