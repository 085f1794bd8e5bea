package com.sr.common.utils;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View helpers.
 */
public class ViewUtils {

    /**
     * Stops the animations running in a view and in all views inside it, so a paused screen holds
     * no running animator.
     */
    public static void release(View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        // Cancels a property animation started through animate(), which clearAnimation does not
        // stop.
        view.animate().cancel();
        if (view instanceof LottieAnimationView) {
            ((LottieAnimationView) view).cancelAnimation();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recurses into every child, as deep as the view tree goes.
            for (int i = 0; i < group.getChildCount(); i++) {
                release(group.getChildAt(i));
            }
        }
    }
}
