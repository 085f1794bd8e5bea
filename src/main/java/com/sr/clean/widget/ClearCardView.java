package com.sr.clean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One clean card of the clean home (video, image or sound).
 */
public class ClearCardView extends LinearLayout {

    /**
     * Built from code only; layout inflation uses the two-argument constructor below.
     */
    public ClearCardView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, with the attributes from the XML tag.
     */
    public ClearCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
