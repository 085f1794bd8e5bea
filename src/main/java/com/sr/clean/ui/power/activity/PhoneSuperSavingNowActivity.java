/*
 * Runs a timed power-saving animation, then opens the shared result page. The count comes from the
 * "processNum" extra and the app list from the static pendingItems handed over by
 * PhoneSuperPowerDetailActivity. After loadData, SavingHandler ticks the shown count down once per
 * animDuration. At zero it plays a Lottie finish animation, and the end of that animation opens
 * NewCleanFinishPlusActivity. Meanwhile two icon views alternate between growing in and shrinking
 * out, pulling app icons from the list, and userCancelled keeps the result page from opening after
 * back or cancel.
 */
package com.sr.clean.ui.power.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.sr.clean.R;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.ui.localpush.EventTracker;
import com.sr.clean.ui.main.widget.CleanCountTracker;
import com.sr.clean.ui.power.bean.PowerChildInfo;
import com.sr.clean.utils.HomeDeviceInfoStore;
import com.sr.clean.utils.update.PreferenceUtil;
import com.sr.common.base.BaseActivity;
import com.sr.common.utils.DensityUtils;
import com.sr.common.utils.PackageUtils;
import com.sr.common.widget.roundedimageview.RoundedImageView;
import com.sr.common.widget.xrecyclerview.MultiItemInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class PhoneSuperSavingNowActivity extends BaseActivity implements View.OnClickListener {
    private final SavingHandler handler = new SavingHandler(this);
    /**
     * Remaining count: starts at the extra's value, is shown in numText, and drops by one on each
     * message 2.
     */
    private int info;
    private TextView numText;


    private ImageView sleepImage;
    private FrameLayout animLayout;
    private LottieAnimationView lottieView;
    private RelativeLayout resultLayout;

    /**
     * Length of one icon animation and one countdown tick; replaced by 3000 / list size when a
     * list is present.
     */
    private int animDuration = 800;//毫秒
    private ImageView backButton;
    private TextView cancelButton;
    private List<MultiItemInfo> itemList;
    private int iconIndex = 0;
    private View iconAnimLayout;
    private boolean userCancelled;

    private RoundedImageView icon1;
    private RoundedImageView icon2;


    @Override
    protected void initVariable(Intent intent) {
        hideToolBar();
        info = intent.getIntExtra("processNum", 0);
        // The list is read from a static field that is then cleared, so the handoff is used once
        // and not kept afterwards.
        itemList = PhoneSuperPowerDetailActivity.pendingItems;

        // Spreads about three seconds over the list, e.g. 6 items give 500 ms per step; with no
        // list the 800 ms default stays.
        if (itemList != null && itemList.size() > 0) {
            animDuration = 3000 / itemList.size();
        }
        PhoneSuperPowerDetailActivity.pendingItems = null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        backButton = findViewById(R.id.iv_back);
        cancelButton = findViewById(R.id.btn_cancel);
        numText = findViewById(R.id.tv_num);
        TextView allNumText = findViewById(R.id.tvAllNum);
        resultLayout = findViewById(R.id.rl_result);
        sleepImage = findViewById(R.id.view_lottie_super_saving_sleep);


        animLayout = findViewById(R.id.fl_anim);
        lottieView = findViewById(R.id.view_lottie);
        iconAnimLayout = findViewById(R.id.layIconAnim);
        icon1 = findViewById(R.id.ivIcon1);
        icon2 = findViewById(R.id.ivIcon2);

        numText.setText(String.valueOf(info));
        allNumText.setText("/" + String.valueOf(info));
    }

    @Override
    protected void setListener() {
        backButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

        // With nothing to process, the animation is skipped and the result page opens at once.
        if (info <= 0) {
            openFinishPage();
        } else {
            startSleepAnimation();
            startIconAnimation();
            // First tick. With info 3, the count shows 2, 1 and 0 after one, two and three
            // periods. Message 1 follows one period later, so the finish animation starts after
            // (info + 1) × animDuration.
            handler.sendEmptyMessageDelayed(2, animDuration);
        }
    }


    private void startIconAnimation() {

        iconAnimLayout.setVisibility(View.VISIBLE);
        // Posted so the icons are laid out before showIcons reads their measured size for the
        // scale pivots.
        iconAnimLayout.post(this::showIcons);
    }

    /**
     * Staggers the two views: icon1 starts at full size and leaves while icon2 enters. A view with
     * no icon left is hidden.
     */
    private void showIcons() {
        Bitmap bitmap1 = nextAppIcon();
        if (bitmap1 != null) {
            icon1.setImageBitmap(bitmap1);
            animateIconOut(icon1);
        } else {
            icon1.setVisibility(View.GONE);
        }

        Bitmap bitmap2 = nextAppIcon();
        if (bitmap2 != null) {
            icon2.setImageBitmap(bitmap2);
            animateIconIn(icon2);
        } else {
            icon2.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the icon up 40dp while shrinking it from full size to zero and fading it to no less
     * than half opacity. When done, it loads the next icon into the same view and plays it in, or
     * hides the view if none is left.
     */
    private void animateIconOut(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
        float initTranslationY = DensityUtils.dp2px(40f);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, initTranslationY);
        valueAnimator.setDuration(animDuration);
        icon.setPivotX(icon.getMeasuredWidth() * 0.5f);
        icon.setPivotY(icon.getMeasuredHeight() * 0.5f);
        icon.setTranslationY(0);
        icon.setScaleX(1);
        icon.setScaleY(1);
        icon.setAlpha(1f);

        valueAnimator.addUpdateListener(animation -> applyOutFrame(initTranslationY, icon, animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Bitmap bitmap = nextAppIcon();
                if (bitmap != null) {
                    icon.setImageBitmap(bitmap);
                    animateIconIn(icon);
                } else {
                    icon.setVisibility(View.GONE);
                }
            }
        });
        valueAnimator.start();

    }

    /**
     * Maps the offset to a fraction of 40dp. At 20dp, percent 0.5 gives scale 0.5 and alpha 0.5;
     * at 10dp both are 0.75. Alpha is clamped at 0.5, so the icon never fades out fully.
     */
    private static void applyOutFrame(float initTranslationY, ImageView icon, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        float percent = value / initTranslationY;
        float scale = 1 - percent;
        icon.setScaleX(scale);
        icon.setScaleY(scale);

        float alpha = 1f - percent;
        if (alpha <= 0.5) {
            alpha = 0.5f;
        }
        icon.setAlpha(alpha);
        icon.setTranslationY(-value);
    }

    /**
     * Starts the icon 40dp below its resting place at zero scale and half opacity, then lifts it
     * into place while it grows. On end it hands the view to animateIconOut, so each view loops in
     * and out until no icon is left.
     */
    private void animateIconIn(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
        float initTranslationY = DensityUtils.dp2px(40f);
        icon.setTranslationY(initTranslationY);
        icon.setScaleX(0);
        icon.setScaleY(0);
        icon.setAlpha(0.5f);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(initTranslationY, 0);
        valueAnimator.setDuration(animDuration);
        icon.setPivotX(icon.getMeasuredWidth() * 0.5f);
        icon.setPivotY(icon.getMeasuredHeight() * 0.5f);

        valueAnimator.addUpdateListener(animation -> applyInFrame(initTranslationY,
                icon, animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animateIconOut(icon);
            }
        });
        valueAnimator.start();
    }

    /**
     * The offset runs from 40dp down to 0, so scale rises from 0 to 1. At 30dp, for example, scale
     * is 0.25 and alpha is held at 0.5; alpha follows scale only once scale passes 0.5.
     */
    private static void applyInFrame(float initTranslationY, ImageView icon, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        float percent = value / initTranslationY;
        float scale = 1 - percent;//0~1
        icon.setScaleX(scale);
        icon.setScaleY(scale);

        icon.setAlpha(scale <= 0.5 ? 0.5f : scale);
        icon.setTranslationY(value);
    }

    /**
     * Returns null when the list is missing or used up. An entry that is not a PowerChildInfo also
     * returns null without advancing iconIndex, so every later call stops at that entry. A package
     * whose icon cannot be read gets the generic APK drawable.
     */
    private Bitmap nextAppIcon() {
        if (itemList == null || iconIndex >= itemList.size()) {
            return null;
        }
        MultiItemInfo multiItemInfo = itemList.get(iconIndex);
        if (multiItemInfo instanceof PowerChildInfo) {
            iconIndex++;
            PowerChildInfo powerChildInfo = (PowerChildInfo) multiItemInfo;
            Bitmap bitmap = PackageUtils.getAppIcon(this, powerChildInfo.packageName);
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.clean_icon_apk);
            }
            return bitmap;
        }
        return null;
    }

    private void startSleepAnimation() {
        // The sleep view's background must be an AnimationDrawable or this cast throws; it is
        // started only if it is not already running.
        AnimationDrawable animationDrawable = (AnimationDrawable) sleepImage.getBackground();
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    public void playFinishAnimation() {
        // Records the clean time as the finish animation begins; the sleep frames are hidden while
        // it plays.
        CleanCountTracker.recordTime(System.currentTimeMillis());
        if (sleepImage != null)
            sleepImage.setVisibility(View.INVISIBLE);
        lottieView.setImageAssetsFolder("clean_finish_static/images");
        lottieView.setAnimation("clean_finish_static/data.json");
        lottieView.playAnimation();
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                resultLayout.setVisibility(View.GONE);
                animLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                openFinishPage();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }

    private void openFinishPage() {
        // Back or cancel sets this flag, so a finish animation that ends afterwards neither
        // records the stats below nor opens the result page.
        if (userCancelled) {
            return;
        }
        if (PreferenceUtil.getPowerCleanTime()) {
            PreferenceUtil.savePowerCleanTime();
        }
        HomeDeviceInfoStore.Companion.getInstance().saveRandomOptimizeElectricNum(this);
        EventTracker.getInstance().trackEvent("function_power_saving");

        NewCleanFinishPlusActivity.Companion.start(this,
                getString(R.string.tool_super_power_saving), false);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                userCancelled = true;
                // falls through: back also closes the page
            case R.id.btn_cancel:
                userCancelled = true;
                // Dropping pending messages stops the countdown and keeps message 1 from starting
                // the finish animation.
                handler.removeCallbacksAndMessages(null);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Pending handler messages stay queued here; it is this flag that stops openFinishPage
        // from opening the result page.
        userCancelled = true;
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_phone_super_saving_now;
    }

    /**
     * Drives the countdown: message 2 decrements info and reschedules itself while info is above
     * zero, and message 1 plays the finish animation.
     */
    private class SavingHandler extends Handler {
        WeakReference<Activity> activityWeakReference;

        public SavingHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                playFinishAnimation();
            } else if (msg.what == 2) {
                info--;
                numText.setText(String.valueOf(info));
                if (info > 0) {
                    sendEmptyMessageDelayed(2, animDuration);
                } else {
                    sendEmptyMessageDelayed(1, animDuration);

                }
            }
        }
    }

}
