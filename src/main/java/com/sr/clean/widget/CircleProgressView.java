package com.sr.clean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round storage gauge of the file-manager home screen.
 */
public class CircleProgressView extends View {

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
