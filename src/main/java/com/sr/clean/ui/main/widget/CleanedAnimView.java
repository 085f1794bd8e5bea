/*
 * Plays a cleaning sequence on one screen: the top area grows to full height, the disk and inner
 * icons slide down and fade in, spin while a Lottie scan plays, a number counts down to zero while
 * the background changes color, and a finish animation then slides a result layout up. Each stage
 * starts the next from an animator callback: animateTopLayout starts startIconAnimation, whose
 * fade-in end calls startRotation, whose first turn end calls startCountdown, whose end calls
 * showFinishState, whose Lottie end calls showFinishLayout. bindCount must run first so
 * countEntity holds the size and unit; with no entity the chain stops before counting.
 */
package com.sr.clean.ui.main.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.sr.clean.R;
import com.sr.clean.app.AppApplication;
import com.sr.clean.callback.OnColorChangeListener;
import com.sr.clean.ui.main.bean.CountEntity;
import com.sr.common.utils.DensityUtils;
import com.sr.common.utils.DeviceInfoUtils;
import com.sr.common.utils.ScreenUtils;

public class CleanedAnimView extends RelativeLayout {

    RelativeLayout topLayout;

    LinearLayout titleLayout;
    TextView titleView;
    ImageView shieldIcon;
    ImageView backIcon;
    ImageView diskIcon;
    ImageView innerIcon;
    LinearLayout scanLayout;
    LottieAnimationView scanLottie;
    LottieAnimationView finishLottie;
    RelativeLayout countLayout;
    TextView countText;
    TextView unitText;
    TextView sizeText;
    TextView gbText;
    CoordinatorLayout rootLayout;
    ConstraintLayout finishLayout;
    NestedScrollView scrollView;
    private int position = 0;
    private CountEntity countEntity;

    /**
     * Packed ARGB ints the root background passes through, in this order, during the countdown.
     */
    private static final int colorStart = -168122;
    private static final int colorMid = -928453;
    private static final int colorEnd = -16333439;
    /**
     * Receives each intermediate background color produced during the countdown.
     */
    private OnColorChangeListener colorListener;
    LinearLayout notNetLayout;
    AppBarLayout appBarLayout;
    /**
     * Holds the repeating 300 ms outer-disk spin built in startRotation; startCountdown receives
     * it and calls end() on it once the count reaches zero.
     */
    AnimatorSet rotationSet;

    public static final int STATE_NORMAL = 0;
    public static final int STATE_SCANNING = 1;
    public static final int STATE_DONE = 2;
    /**
     * Notified when the back icon is clicked; while null, the click does nothing.
     */
    ClickListener listener;
    private Context context;

    public interface ClickListener {
        void onClick();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.colorListener = listener;
    }

    public CleanedAnimView(Context context) {
        super(context);
        init(context);
    }

    public CleanedAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        // Inflating with attachToRoot true adds the layout's views as children of this view, so
        // the lookups below search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_cleaned_anim, this, true);

        topLayout=view.findViewById(R.id.viewt);
        titleLayout = view.findViewById(R.id.line_title);
        shieldIcon = view.findViewById(R.id.iv_dun);
        backIcon = view.findViewById(R.id.iv_back);
        titleView = view.findViewById(R.id.tv_qltitle);

        diskIcon = view.findViewById(R.id.icon_outer);
        innerIcon = view.findViewById(R.id.icon_inner);
        scanLayout = view.findViewById(R.id.layout_scan);
        scanLottie = view.findViewById(R.id.view_lottie);
        finishLottie = view.findViewById(R.id.view_lottie_finish);
        countLayout = view.findViewById(R.id.layout_count);
        countText = view.findViewById(R.id.text_count);
        unitText = view.findViewById(R.id.text_unit);
        sizeText = view.findViewById(R.id.tv_size);
        gbText = view.findViewById(R.id.tv_gb);
        rootLayout = view.findViewById(R.id.layout_root);
        finishLayout = view.findViewById(R.id.layout_clean_finish);
        notNetLayout = view.findViewById(R.id.layout_not_net);
        scrollView = view.findViewById(R.id.n_scroll_view);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        appBarLayout.setExpanded(true);

        backIcon.setOnClickListener(this::onBackClick);
        // The no-network row ends up in onRetry.
        notNetLayout.setOnClickListener(this::onNotNetClick);
    }

    private void onBackClick(View view) {
        if (listener != null) {
            listener.onClick();
        }
    }

    private void onNotNetClick(View view){
        onRetry();
    }

    /**
     * Does nothing here; being public and non-final it can be overridden to react to the
     * no-network row.
     */
    public void onRetry(){}

    /**
     * A null entity is ignored and the earlier one stays. The total size string fills both
     * countText and sizeText, and startCountdown later parses that same string as a float.
     */
    public void bindCount(CountEntity countEntity, int position) {
        if (countEntity == null) {
            return;
        }
        this.position = position;
        this.countEntity = countEntity;
        countText.setText(countEntity.getTotalSize());

        unitText.setText(this.countEntity.getUnit());
        sizeText.setText(this.countEntity.getTotalSize());
    }

    public void animateTopLayout(boolean isAutoStart) {

        // Grows the top layout from 150 dp when auto-starting, else 56 dp, up to the screen height
        // over 300 ms; the icon animation is started at the same moment, not after this one ends.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(
                isAutoStart ? DensityUtils.dp2px(150) : DensityUtils.dp2px(56),
                DensityUtils.getScreenHeight());
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // One params object is changed and reapplied on every frame; reapplying it is what
        // requests the new layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        valueAnimator.addUpdateListener(animation -> {
            updateTopHeight(layoutParams,animation);

        });
        valueAnimator.start();

        startIconAnimation(isAutoStart);

    }

    private void updateTopHeight(RelativeLayout.LayoutParams layoutParams, ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        layoutParams.height = height;
        topLayout.setLayoutParams(layoutParams);
    }


    public void startIconAnimation(boolean isAutoStart) {
        // Any exception while building or starting these animators is swallowed, and then the
        // later stages are not started.
        try {
            // Target offset for every sliding view: half the screen height minus 170 dp, e.g. a
            // 1920 px screen at density 3 gives 960 - 510 = 450 px. Each slide starts from the
            // view's current translationY.
            int topDistance = DeviceInfoUtils.getScreenHeight(AppApplication.getInstance()) / 2
                    - DensityUtils.dp2px(170);
            ObjectAnimator outerIconAnimator = ObjectAnimator.ofFloat(diskIcon, "translationY", diskIcon.getTranslationY(), topDistance);
            ObjectAnimator scanAnimator = ObjectAnimator.ofFloat(scanLayout, "translationY",
                    scanLayout.getTranslationY(), topDistance);
            ObjectAnimator countLayoutAnimator = ObjectAnimator.ofFloat(countLayout, "translationY",
                    countLayout.getTranslationY(), topDistance);
            ObjectAnimator outerIconAnimator1 = ObjectAnimator.ofFloat(innerIcon, "translationY",
                    innerIcon.getTranslationY(), topDistance);
            ObjectAnimator scaleInIconAnimator = ObjectAnimator.ofFloat(innerIcon, "alpha", 0, 1.0f);
            ObjectAnimator scaleOutIconAnimator = ObjectAnimator.ofFloat(diskIcon, "alpha", 0, 1.0f);
            ObjectAnimator scaleInScanAnimator = ObjectAnimator.ofFloat(scanLayout, "alpha", 0, 1.0f);
            ObjectAnimator scaleInCountLayoutAnimator = ObjectAnimator.ofFloat(countLayout, "alpha", 0, 1.0f);

            // Auto-start slides over 1000 ms; otherwise 10 ms, so the views jump into place while
            // the 1000 ms fades still run.
            long outerSetDuration = isAutoStart ? 1000 : 10;
            outerIconAnimator.setDuration(outerSetDuration);
            scanAnimator.setDuration(outerSetDuration);
            outerIconAnimator1.setDuration(outerSetDuration);
            scaleInIconAnimator.setDuration(1000);
            countLayoutAnimator.setDuration(outerSetDuration);
            scaleOutIconAnimator.setDuration(1000);
            scaleInCountLayoutAnimator.setDuration(1000);
            scaleInScanAnimator.setDuration(1000);

            // Tilts the inner icon to -35 degrees, the angle startRotation's inner spin starts
            // from, so the spin carries on without a jump.
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(innerIcon, "rotation",
                    0, -35);
            rotationAnimator.setDuration(600);

            scaleInIconAnimator.addListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animation) {
                    innerIcon.setVisibility(View.VISIBLE);
                    diskIcon.setVisibility(View.VISIBLE);
                    scanLayout.setVisibility(View.VISIBLE);
                    // Posted 400 ms after the fade starts, the 600 ms tilt ends at 1000 ms, just
                    // as the fade ends and startRotation begins. new Handler() binds to the looper
                    // of the thread running this callback.
                    new Handler().postDelayed(rotationAnimator::start, 400);
                }

                @Override public void onAnimationEnd(Animator animation) {
                    startRotation(innerIcon, diskIcon, countEntity);
                }

                @Override public void onAnimationCancel(Animator animation) {}
                @Override public void onAnimationRepeat(Animator animation) {}
            });

            AnimatorSet animatorSet = new AnimatorSet();
            // Only the manual path adds the count layout fade-in; the auto path slides the count
            // layout without animating its alpha.
            if (isAutoStart) {
                animatorSet.playTogether(outerIconAnimator, outerIconAnimator1, scaleInIconAnimator,
                        scaleOutIconAnimator, scaleInScanAnimator, scanAnimator, countLayoutAnimator);
            } else {
                animatorSet.playTogether(scaleInIconAnimator, scaleOutIconAnimator, scaleInScanAnimator,
                        scaleInCountLayoutAnimator, outerIconAnimator, countLayoutAnimator, outerIconAnimator1,
                        scanAnimator);

            }
            animatorSet.start();

        } catch (Exception ignored) {
        }
    }

    /**
     * Starts one 500 ms turn of the outer icon together with an endless linear inner spin at 200
     * ms per turn. The outer turn's start posts the scan Lottie 600 ms later, and its end starts
     * the countdown; since the turn ends at 500 ms, counting begins before the scan animation
     * starts.
     */
    public void startRotation(ImageView innerIcon, ImageView outerIcon,
                              CountEntity countEntity) {
        try {

            ObjectAnimator outStartAnimator = ObjectAnimator.ofFloat(outerIcon, "rotation", 0, 360);
            ObjectAnimator animator = ObjectAnimator.ofFloat(outerIcon, "rotation", 0, 360);
            // -35 to 325 is one full turn beginning where the tilt in startIconAnimation stopped.
            ObjectAnimator in8Animator = ObjectAnimator.ofFloat(innerIcon, "rotation", -35, 325);

            animator.setDuration(300);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            in8Animator.setDuration(200);
            in8Animator.setRepeatCount(ValueAnimator.INFINITE);
            in8Animator.setInterpolator(new LinearInterpolator());
            outStartAnimator.setDuration(500);
            // Not started in this method; it is only handed to startCountdown from the callback
            // below.
            rotationSet = new AnimatorSet();
            rotationSet.playTogether(animator);

            outStartAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    new Handler().postDelayed(() -> {
                        //扫描
                        playScanAnimation();
                    }, 600);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    startCountdown(rotationSet, countEntity);
                }

                @Override public void onAnimationCancel(Animator animation) {}
                @Override public void onAnimationRepeat(Animator animation) {}
            });

            AnimatorSet set = new AnimatorSet();
            set.playTogether(outStartAnimator, in8Animator);
            set.start();
        } catch (Exception ignored) {
        }
    }

    private void playScanAnimation() {
        // Lottie resolves these paths inside the app's assets; the images folder supplies the
        // bitmaps the JSON refers to.
        scanLottie.setAnimation("retrieve/data.json");
        scanLottie.setImageAssetsFolder("retrieve/images");
        scanLottie.playAnimation();
    }

    /**
     * Hides the icon, count and scan views and reuses scanLottie for the finish animation; when
     * that animation ends, showFinishLayout slides the result view in.
     */
    private void showFinishState() {
        diskIcon.setVisibility(GONE);
        innerIcon.setVisibility(GONE);
        countLayout.setVisibility(GONE);
        scanLayout.setVisibility(GONE);
        scanLottie.setAnimation("clean_finish_static/data.json");
        scanLottie.setImageAssetsFolder("clean_finish_static/images");
        scanLottie.playAnimation();

        scanLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}
            @Override public void onAnimationEnd(Animator animation) {
                showFinishLayout();
            }
            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
        });
    }

    /**
     * Counts the shown number from the parsed total size down to 0 over 3000 ms, while the
     * background runs through its three colors in 1000 ms after a 100 ms delay. getTotalSize must
     * parse as a float, since parseFloat throws otherwise and nothing here catches it. When the
     * count ends, the given set is ended if non-null and the finish state is shown.
     */
    public void startCountdown(AnimatorSet animatorSet, CountEntity countEntity) {
        if (countEntity == null) {
            return;
        }
        // This resolves to the inherited ValueAnimator.ofFloat, so it animates a plain float with
        // no target object.
        ValueAnimator countDownAnimator = ObjectAnimator.ofFloat(Float.parseFloat(countEntity.getTotalSize()), 0);
        countDownAnimator.setDuration(3000);
        // The unit is read once here and written again on every frame next to the number.
        String unit = countEntity.getUnit();
        countDownAnimator.addUpdateListener(animation -> {
            updateCountText(unit,animation);
        });

        countDownAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}
            @Override public void onAnimationEnd(Animator animation) {
                if (animatorSet != null) {
                    animatorSet.end();
                }
                showFinishState();
            }
            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
        });

        ValueAnimator backgroundAnimator = ObjectAnimator.ofInt(rootLayout, "backgroundColor",
                colorStart, colorMid, colorEnd);
        // ArgbEvaluator blends each color channel separately; without it the packed ints would be
        // interpolated as plain numbers.
        backgroundAnimator.setEvaluator(new ArgbEvaluator());
        backgroundAnimator.setDuration(1000);
        backgroundAnimator.setStartDelay(100);
        backgroundAnimator.addUpdateListener(animation -> {
            onColorUpdate(animation);
        });

        AnimatorSet countAnimatorSet = new AnimatorSet();

        // Only the countdown carries the end listener, so the 3000 ms count, not the shorter color
        // change, decides when the finish state appears.
        countAnimatorSet.playTogether(countDownAnimator,backgroundAnimator);
        countAnimatorSet.start();
    }

    private void updateCountText(String unit, ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        // Rounds to the nearest whole number, e.g. a total of 12.6 first shows 13, and the final
        // frame shows 0.
        countText.setText(String.format("%s",Math.round(animatedValue)));
        unitText.setText(unit);
    }

    private void onColorUpdate(ValueAnimator animation) {
        int colorValue = (int) animation.getAnimatedValue();
        if (colorListener != null) {
            colorListener.onColorChange(colorValue);
        }
    }

    public void showFinishLayout() {
        // The slide starts with a top margin equal to the distance from the title bar's bottom to
        // the display bottom, e.g. 1920 - 200 = 1720 px, and eases it to 0 over 500 ms.
        int bottom =titleLayout.getBottom();
        finishLayout.setVisibility(VISIBLE);
        showScrollView();

        ValueAnimator valueAnimator = ValueAnimator.ofInt(ScreenUtils.getDisplayHeight() - bottom, 0);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)finishLayout.getLayoutParams();

        valueAnimator.addUpdateListener(animation -> {
            updateFinishMargin(layoutParams,animation);
        });
        valueAnimator.start();

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    private void updateFinishMargin(RelativeLayout.LayoutParams layoutParams, ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        layoutParams.topMargin = height;
        finishLayout.setLayoutParams(layoutParams);
    }

    public void showScrollView() {
        // Returns quietly when the layout has no scroll view.
        if (scrollView == null) {
            return;
        }
        scrollView.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * w and h are applied as pixel sizes; the cast requires the shield icon's parent to be a
     * LinearLayout, otherwise it throws ClassCastException.
     */
    public void setIcon(int icon,int w,int h){
        shieldIcon.setImageResource(icon);
        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams)shieldIcon.getLayoutParams();
        params.width=w;
        params.height=h;
        shieldIcon.setLayoutParams(params);
    }

    /**
     * Replaces any earlier listener; back clicks reach only the last one set.
     */
    public void setListener(ClickListener listener) {
        this.listener = listener;
    }
}
