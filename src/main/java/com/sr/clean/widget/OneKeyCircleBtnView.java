package com.sr.clean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The round one-key clean button at the top of the clean home; its child view takes the tap.
 */
public class OneKeyCircleBtnView extends FrameLayout {

    public OneKeyCircleBtnView(Context context) {
        super(context);
    }

    /**
     * The constructor layout inflation calls; no attributes of its own are read here.
     */
    public OneKeyCircleBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
