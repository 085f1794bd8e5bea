/*
 * Starts an endless, linear, full-turn spin of a view about its own centre. It returns the
 * animation so the caller can cancel it. One shared instance is created lazily with double-checked
 * locking.
 */
package com.sr.clean.utils.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 类功能描述： 旋转动画
 */
public class AnimationRotateUtils {
    /**
     * This field is volatile so that double-checked locking works: no thread can see a reference
     * to a half-built instance.
     */
    private static volatile AnimationRotateUtils utils;

    public static AnimationRotateUtils getInstance(){
        if(utils == null){
            synchronized (AnimationRotateUtils.class){
                if(utils == null){
                    utils = new AnimationRotateUtils();
                }
            }
        }
        return utils;
    }

    private AnimationRotateUtils(){}

    public Animation playRotateAnim(View view, int rotateDuration){
        // Pivot values of 0.5 relative to the view put the pivot at its centre, so each cycle is
        // one turn from 0 to 360 degrees.
        Animation mRotateAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // If the view is null or the duration is zero or negative, the animation comes back
        // unconfigured and is never started.
        if(view != null && rotateDuration > 0){
            mRotateAnim.setDuration(rotateDuration);
            mRotateAnim.setInterpolator(new LinearInterpolator());
            mRotateAnim.setRepeatCount(Animation.INFINITE);
            mRotateAnim.setFillAfter(true);
            view.startAnimation(mRotateAnim);
        }
        return mRotateAnim;
    }
}
