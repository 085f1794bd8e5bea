/*
 * Pulses a view forever by scaling it up by ten percent and back, with scaleX and scaleY driven
 * together in one AnimatorSet. The set is started here and returned so the caller can cancel it.
 * One shared instance is created lazily with double-checked locking.
 */
package com.sr.clean.utils.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 类功能描述： 缩放动画
 */
public class AnimationScaleUtils {

    private static volatile AnimationScaleUtils utils;

    public static AnimationScaleUtils getInstance(){
        if(utils == null){
            synchronized (AnimationScaleUtils.class){
                if(utils == null){
                    utils = new AnimationScaleUtils();
                }
            }
        }
        return utils;
    }

    private AnimationScaleUtils(){ }

    /**
     * 缩放动画
     * @param convertView
     * @param scaleDuration
     */
    public AnimatorSet playScaleAnimation(View convertView, int scaleDuration){
        AnimatorSet scaleAnimatorSet = new AnimatorSet();
        // The keyframes 1, 1.1, 1 end each cycle where it began, so restarting on repeat causes no
        // visible jump.
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(convertView,"scaleX",1,1.1f,1);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(convertView,"scaleY",1,1.1f,1);
        // Repeat is set on each child animator because AnimatorSet has no repeat count of its own.
        animatorScaleX.setRepeatCount(ObjectAnimator.INFINITE);
        animatorScaleY.setRepeatCount(ObjectAnimator.INFINITE);
        // The set's duration overrides the children's, so one full pulse takes scaleDuration ms.
        // For example, 1000 gives 500 ms growing and 500 ms shrinking, since the three keyframes
        // are evenly spaced.
        scaleAnimatorSet.setDuration(scaleDuration);
        scaleAnimatorSet.setInterpolator(new LinearInterpolator());
        scaleAnimatorSet.play(animatorScaleX).with(animatorScaleY);
        scaleAnimatorSet.start();

        return scaleAnimatorSet;
    }
}
