package com.sr.clean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The reward-limit strip of the mine page (fragment_mine's reward_view).
 */
public class RewardLimitView extends FrameLayout {

    /**
     * Passes null attributes, so creation from code and from XML share one path.
     */
    public RewardLimitView(Context context) {
        this(context, null);
    }

    public RewardLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
