package com.jess.arms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that spins while something loads: setResId sets the image, startRotating() starts
 * the spin.
 */
public class RotationLoadingView extends AppCompatImageView {

    public RotationLoadingView(Context context) {
        this(context, null);
    }

    public RotationLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResId(int resId) {
        setImageResource(resId);
    }

    /** Starts spinning, once a second, until the view is hidden. */
    public void startRotating() {
        // A spin that is already running is left alone, so calling this again does not jump it
        // back to 0 degrees.
        if (getAnimation() != null && getAnimation().hasStarted() && !getAnimation().hasEnded()) {
            return;
        }
        // Pivots at the view's centre, one turn per 1000 ms. The linear, endless repeat leaves no
        // easing pause at each turn.
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }

    @Override
    public void setVisibility(int visibility) {
        // Hiding clears the animation, so startRotating() must be called again after the view is
        // shown.
        if (visibility != VISIBLE) {
            clearAnimation();
        }
        super.setVisibility(visibility);
    }
}
