package com.sr.clean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the luck bubbles of the clean home.
 */
public class LuckBubbleView extends FrameLayout {

    public LuckBubbleView(Context context) {
        super(context);
    }

    /**
     * The constructor layout inflation calls, with the tag's XML attributes.
     */
    public LuckBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
