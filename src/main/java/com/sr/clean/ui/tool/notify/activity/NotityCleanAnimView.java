/*
 * Drives a full-screen cleaning animation inside a RelativeLayout. startExpandAnim grows the top
 * area and calls playEnterAnim. The end of the inner icon's fade-in calls playRotateAnim, and the
 * end of its 500 ms outer-icon turn calls startCountAnim. That counts the displayed number down to
 * zero while the backgrounds shift colour, then either plays the finish Lottie (API 24+) or
 * reports onHide. bindData must supply a CountEntity before the chain reaches startCountAnim,
 * which reads the entity's total size. showCleanFinishPanel is a separate step that slides the
 * result panel up from the bottom.
 */
package com.sr.clean.ui.tool.notify.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.sr.clean.R;
import com.sr.clean.app.AppApplication;
import com.sr.clean.callback.OnColorChangeListener;
import com.sr.clean.ui.main.bean.CountEntity;
import com.sr.clean.ui.main.d.VisibilityCallback;
import com.sr.clean.ui.main.widget.WidgetMetrics;
import com.sr.common.utils.DensityUtils;
import com.sr.common.utils.DeviceInfoUtils;

public class NotityCleanAnimView extends RelativeLayout {
    /**
     * The background animators step through these three ARGB colours in order over 1000 ms, so
     * MID_COLOR is reached about halfway and END_COLOR is the colour that remains.
     */
    private static final int START_COLOR = 0xFFFF6862;
    private static final int MID_COLOR = 0xFFFFB231;
    private static final int END_COLOR = 0xFF29CABC;
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ALTERNATE = 1;
    LinearLayout notNetLayout;
    NestedScrollView scrollView;
    private CleanListener cleanListener;
    private VisibilityCallback animationStateListener;
    private int type = 0;
    private Context context;
    /**
     * Created in playRotateAnim around the endless 300 ms outer-icon spin, then handed to
     * startCountAnim, which calls end() on it once the count reaches zero.
     */
    private AnimatorSet rotateAnimSet;
    RelativeLayout topLayout;
    LinearLayout titleLayout;
    ImageView backIcon;
    TextView titleText;
    ImageView shieldIcon;
    ImageView outerIcon;
    ImageView innerIcon;
    LinearLayout scanLayout;
    LottieAnimationView lottieView;
    LottieAnimationView finishLottieView;
    RelativeLayout countLayout;
    TextView countText;
    TextView unitText;
    TextView sizeText;
    TextView gbText;
    RelativeLayout rootLayout;
    ConstraintLayout cleanFinishLayout;
    TextView animTitleText;
    FrameLayout animFrame;

    /**
     * Stored by bindData and read by the inner-icon fade listener in playEnterAnim, which passes
     * it down the chain to startCountAnim.
     */
    private CountEntity countEntity;
    private OnColorChangeListener colorChangeListener;

    public NotityCleanAnimView(Context context) {
        super(context);
        init(context);
    }

    public NotityCleanAnimView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public void setAnimationStateListener(VisibilityCallback visibilityCallback) {
        this.animationStateListener = visibilityCallback;
    }

    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.colorChangeListener = onColorChangeListener;
    }

    /**
     * Both constructors call this, so every child view field is set before any other method runs.
     * The lookups assume the layout contains all these ids.
     */
    public void init(Context context) {
        this.context = context;
        // With attachToRoot true, inflate adds the layout's children to this view and returns this
        // view, so the lookups search the freshly inflated children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_notity_clean_anim, this, true);
        this.topLayout = inflate.findViewById(R.id.viewt);
        this.titleLayout = inflate.findViewById(R.id.line_title);
        this.shieldIcon = inflate.findViewById(R.id.iv_dun);
        this.backIcon = inflate.findViewById(R.id.iv_back);
        this.titleText = inflate.findViewById(R.id.tv_qltitle);
        this.outerIcon = inflate.findViewById(R.id.icon_outer);
        this.innerIcon = inflate.findViewById(R.id.icon_inner);
        this.scanLayout = inflate.findViewById(R.id.layout_scan);
        this.lottieView = inflate.findViewById(R.id.view_lottie);
        this.finishLottieView = inflate.findViewById(R.id.view_lottie_finish);
        this.countLayout = inflate.findViewById(R.id.layout_count);
        this.countText = inflate.findViewById(R.id.text_count);
        this.unitText = inflate.findViewById(R.id.text_unit);
        this.sizeText = inflate.findViewById(R.id.tv_size);
        this.gbText = inflate.findViewById(R.id.tv_gb);
        this.rootLayout = inflate.findViewById(R.id.layout_root);
        this.cleanFinishLayout = inflate.findViewById(R.id.layout_clean_finish);
        this.notNetLayout = inflate.findViewById(R.id.layout_not_net);
        this.animTitleText = inflate.findViewById(R.id.tv_anim_title);
        this.animFrame = inflate.findViewById(R.id.fl_anim);
        this.scrollView = inflate.findViewById(R.id.n_scroll_view);
        // Back clicks reach the CleanListener only if one has been set. No-network clicks call
        // onFinished, whose body is empty here, so they do nothing unless a subclass overrides it.
        this.backIcon.setOnClickListener(view -> onBackClick(view));
        this.notNetLayout.setOnClickListener(view -> onNotNetClick(view));
    }

    private void onBackClick(View view) {
        if (NotityCleanAnimView.this.cleanListener != null) {
            NotityCleanAnimView.this.cleanListener.onBack();
        }
    }

    private void onNotNetClick(View view) {
        onFinished();
    }

    public void onFinished() {
    }

    public void setListener(CleanListener cleanListener) {
        this.cleanListener = cleanListener;
    }

    public interface CleanListener {
        void onBack();
    }

    /**
     * A null entity is ignored, which keeps any previously bound entity and type. The same total
     * size is written to both the count and size texts, with "%" as the unit.
     */
    public void bindData(CountEntity countEntity, int type) {
        if (countEntity == null) {
            return;
        }
        this.type = type;
        this.countEntity = countEntity;
        this.countText.setText(countEntity.getTotalSize());
        this.unitText.setText("%");
        this.sizeText.setText(this.countEntity.getTotalSize());
    }

    public void setAnimTitle(String str) {
        this.animTitleText.setText(str);
    }

    public void setTitle(String str) {
        this.titleText.setText(str);
    }

    /**
     * Width and height are pixel layout sizes. The cast requires the shield icon's parent to be a
     * LinearLayout; any other parent throws ClassCastException.
     */
    public void setIconImage(int drawRes, int width, int height) {
        this.shieldIcon.setImageResource(drawRes);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.shieldIcon.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        this.shieldIcon.setLayoutParams(layoutParams);
    }

    /**
     * Animates the top area's height from 150 dp (memory mode) or 56 dp up to the full screen
     * height over 300 ms. For example, at density 3 the non-memory start is 168 px. The enter
     * animation starts at the same moment, with isMemory deciding its slide speed.
     */
    public void startExpandAnim(boolean isMemory) {
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{isMemory ? DensityUtils.dp2px(150.0f) : DensityUtils.dp2px(56.0f), DensityUtils.getScreenHeight()});
        ofInt.setDuration(300);
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        // The same params object is changed on every frame and set again, because setLayoutParams
        // is what triggers a new layout pass.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.topLayout.getLayoutParams();
        ofInt.addUpdateListener(valueAnimator -> {
            layoutParams.height = (int) valueAnimator.getAnimatedValue();
            NotityCleanAnimView.this.topLayout.setLayoutParams(layoutParams);
        });
        ofInt.start();
        playEnterAnim(isMemory);
    }

    public void playEnterAnim(final boolean todoAnim) {
        try {
            int offset = (WidgetMetrics.getScreenHeight(AppApplication.getInstance()) / 2) - DensityUtils.dp2px(150.0f);
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.outerIcon, "translationY", new float[]{this.outerIcon.getTranslationY(), offset});
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.scanLayout, "translationY", new float[]{this.scanLayout.getTranslationY(), offset});
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this.countLayout, "translationY", new float[]{this.countLayout.getTranslationY(), offset});
            ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(this.innerIcon, "translationY", new float[]{this.innerIcon.getTranslationY(), offset});

            final ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(this.innerIcon, "alpha", new float[]{0.0f, 1.0f});
            ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(this.outerIcon, "alpha", new float[]{0.0f, 1.0f});
            ObjectAnimator ofFloat7 = ObjectAnimator.ofFloat(this.scanLayout, "alpha", new float[]{0.0f, 1.0f});
            ObjectAnimator ofFloat8 = ObjectAnimator.ofFloat(this.countLayout, "alpha", new float[]{0.0f, 1.0f});
            long duration = todoAnim ? 1000 : 10;
            ofFloat.setDuration(duration);
            ofFloat2.setDuration(duration);
            ofFloat4.setDuration(duration);
            ofFloat5.setDuration(1000);
            ofFloat3.setDuration(duration);
            ofFloat6.setDuration(1000);
            ofFloat7.setDuration(1000);
            ofFloat8.setDuration(1000);
            // The tilt starts 400 ms after the inner fade begins and lasts 600 ms, so it ends at
            // 1000 ms together with the fade. playRotateAnim then resumes from -35°.
            final ObjectAnimator ofFloat9 = ObjectAnimator.ofFloat(this.innerIcon, "rotation", new float[]{0.0f, -35.0f});
            ofFloat9.setDuration(600);

            // This fade is the hand-off point for the chain. Its start makes the icons and scan
            // area visible before their alpha rises, and its end starts the rotation stage with
            // the currently bound entity.
            ofFloat5.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    NotityCleanAnimView.this.innerIcon.setVisibility(VISIBLE);
                    NotityCleanAnimView.this.outerIcon.setVisibility(VISIBLE);
                    NotityCleanAnimView.this.scanLayout.setVisibility(VISIBLE);
                    // new Handler() binds to the current thread's looper. Animator callbacks run
                    // on the thread that started the animation, normally the UI thread.
                    new Handler().postDelayed(() -> {
                        ofFloat9.start();
                    }, 400);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    NotityCleanAnimView.this.playRotateAnim(NotityCleanAnimView.this.innerIcon, NotityCleanAnimView.this.outerIcon, NotityCleanAnimView.this.countEntity);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            AnimatorSet animatorSet = new AnimatorSet();
            if (todoAnim) {
                animatorSet.playTogether(ofFloat, ofFloat4, ofFloat5, ofFloat6, ofFloat7, ofFloat2, ofFloat3);
            } else {
                animatorSet.playTogether(new Animator[]{ofFloat5, ofFloat6, ofFloat7, ofFloat8, ofFloat, ofFloat3, ofFloat4, ofFloat2});
            }
            animatorSet.start();
        } catch (Exception unused) {
        }
    }

    /**
     * Three rotations are built. A single 500 ms outer-icon turn drives the next stage, an endless
     * 200 ms inner spin starts alongside it, and an endless 300 ms outer spin is placed in
     * rotateAnimSet. When the single turn ends, startCountAnim receives rotateAnimSet so that it
     * can end that set once counting finishes.
     */
    public void playRotateAnim(ImageView iconIv1, ImageView iconIv2, final CountEntity countEntity) {
        try {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(iconIv2, "rotation", new float[]{0.0f, 360.0f});
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(iconIv2, "rotation", new float[]{0.0f, 360.0f});
            // -35° to 325° is one full turn that starts at the tilt left by playEnterAnim, so the
            // inner icon does not jump. LinearInterpolator keeps the repeated turns from slowing
            // at each restart.
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(iconIv1, "rotation", new float[]{-35.0f, 325.0f});
            ofFloat.setDuration(500);
            ofFloat2.setDuration(300);
            ofFloat2.setRepeatCount(-1);
            ofFloat2.setInterpolator(new LinearInterpolator());
            ofFloat3.setDuration(200);
            ofFloat3.setRepeatCount(-1);
            ofFloat3.setInterpolator(new LinearInterpolator());
            this.rotateAnimSet = new AnimatorSet();
            this.rotateAnimSet.playTogether(ofFloat2);
            ofFloat.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animator) {
                    // The retrieve Lottie starts 600 ms after the 500 ms turn begins. That is 100
                    // ms after the count-down has started.
                    new Handler().postDelayed(() -> {
                        playRetrieveAnim();
                    }, 600);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    NotityCleanAnimView.this.startCountAnim(NotityCleanAnimView.this.rotateAnimSet, countEntity);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ofFloat, ofFloat3);
            animatorSet.start();
        } catch (Exception unused) {
        }
    }

    /**
     * Loads the JSON and its image folder from the app's assets and plays them on the shared
     * lottieView, which showCleanFinish later reuses.
     */
    private void playRetrieveAnim() {
        this.lottieView.setAnimation("retrieve/data.json");
        this.lottieView.setImageAssetsFolder("retrieve/images");
        this.lottieView.playAnimation();
    }

    /**
     * Hides the icons, count and scan views and shows the animation title. It then replaces the
     * retrieve animation on the same lottieView with the finish animation, whose start and end are
     * reported to the VisibilityCallback as onShow and onHide.
     */
    private void showCleanFinish() {
        this.outerIcon.setVisibility(GONE);
        this.innerIcon.setVisibility(GONE);
        this.countLayout.setVisibility(GONE);
        this.scanLayout.setVisibility(GONE);
        this.animTitleText.setVisibility(VISIBLE);
        this.lottieView.setAnimation("clean_finish/data.json");
        this.lottieView.setImageAssetsFolder("clean_finish/images");
        this.lottieView.playAnimation();
        this.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (NotityCleanAnimView.this.animationStateListener != null) {
                    NotityCleanAnimView.this.animationStateListener.onShow();
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (NotityCleanAnimView.this.animationStateListener != null) {
                    NotityCleanAnimView.this.animationStateListener.onHide();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Counts the displayed number from the entity's total size down to 0 over 3000 ms. For
     * example, 80 passes through values such as 64.3 (shown as 64) on its way to 0. At the same
     * time the root and title backgrounds fade through the three colours over 1000 ms after a 100
     * ms delay. The end branch depends on the SDK: API 24+ calls showCleanFinish, while older
     * versions report onShow at the count's start and onHide at its end.
     */
    public void startCountAnim(final AnimatorSet animatorSet, CountEntity countEntity) {
        // Calling the static ofFloat through ObjectAnimator yields a plain ValueAnimator with no
        // target. Its values reach the text only through the update listener.
        ValueAnimator ofFloat = ObjectAnimator.ofFloat(new float[]{Float.valueOf(countEntity.getTotalSize()).floatValue(), 0.0f});
        ofFloat.setDuration(3000);
        countEntity.getUnit();
        ofFloat.addUpdateListener(valueAnimator -> updateCountText(valueAnimator));
        ofFloat.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {
                // On API 24+ onShow comes from the finish Lottie in showCleanFinish instead, so it
                // is reported only once per path.
                if (Build.VERSION.SDK_INT < 24 && NotityCleanAnimView.this.animationStateListener != null) {
                    NotityCleanAnimView.this.animationStateListener.onShow();
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The null check lets a caller pass no set. In this class the set always comes
                // from playRotateAnim.
                if (animatorSet != null) {
                    animatorSet.end();
                }
                // From API 24 the finish animation runs before the listener is told the animation ended
                if (Build.VERSION.SDK_INT >= 24) {
                    NotityCleanAnimView.this.showCleanFinish();
                } else if (NotityCleanAnimView.this.animationStateListener != null) {
                    NotityCleanAnimView.this.animationStateListener.onHide();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // An int property animated without ArgbEvaluator would interpolate the packed colour as a
        // plain number and produce unrelated hues. The evaluator blends each channel separately.
        ObjectAnimator ofInt = ObjectAnimator.ofInt(this.rootLayout, "backgroundColor", new int[]{START_COLOR, MID_COLOR, END_COLOR});
        ofInt.setEvaluator(new ArgbEvaluator());
        // setDuration returns the same animator, so the start delay is applied to ofInt itself.
        ofInt.setDuration(1000).setStartDelay(100);
        ObjectAnimator ofInt2 = ObjectAnimator.ofInt(this.titleLayout, "backgroundColor", new int[]{START_COLOR, MID_COLOR, END_COLOR});
        ofInt2.setEvaluator(new ArgbEvaluator());
        ofInt2.setDuration(1000).setStartDelay(100);
        // Only the root layout's colours go to the listener. The title animator has identical
        // colours, timing and delay, so it shows the same values frame by frame.
        ofInt.addUpdateListener(valueAnimator -> notifyColorChange(valueAnimator));
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(ofFloat, ofInt, ofInt2);
        animatorSet2.start();
    }

    /**
     * Math.round(float) returns an int, so "%s" prints a whole number, for example 42.6 becomes
     * "43".
     */
    private void updateCountText(ValueAnimator valueAnimator) {
        String str;
        float value = (float) valueAnimator.getAnimatedValue();
        str = String.format("%s", Math.round(value));
        this.countText.setText(str);
    }

    /**
     * Each frame's interpolated ARGB int is forwarded only when a colour listener is registered.
     */
    private void notifyColorChange(ValueAnimator valueAnimator) {
        int color = (int) valueAnimator.getAnimatedValue();
        if (this.colorChangeListener != null) {
            this.colorChangeListener.onColorChange(color);
        }
    }

    /**
     * Hides the animation views, shows the finish layout and scroll view, and slides the layout up
     * by animating its top margin to 0 over 500 ms. For example, with a 1920 px screen and a title
     * bottom of 168 px, it starts 1752 px down. If the title has not been laid out yet, getBottom
     * returns 0 and the panel starts a full screen height down.
     */
    public void showCleanFinishPanel() {
        this.animTitleText.setVisibility(GONE);
        this.rootLayout.setVisibility(GONE);
        int bottom = this.titleLayout.getBottom();
        this.cleanFinishLayout.setVisibility(VISIBLE);
        showScrollView();
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{DeviceInfoUtils.getScreenHeight() - bottom, 0});
        ofInt.setDuration(500);
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        // The finish layout's parent must be a RelativeLayout for this cast. The params are
        // mutated and reapplied on each frame, so the margin change triggers a new layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.cleanFinishLayout.getLayoutParams();
        ofInt.addUpdateListener(valueAnimator -> {
            layoutParams.topMargin = (int) valueAnimator.getAnimatedValue();
            NotityCleanAnimView.this.cleanFinishLayout.setLayoutParams(layoutParams);
        });
        ofInt.start();
        ofInt.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    /**
     * Only sets visibility. showCleanFinishPanel calls it just before the slide-up starts, so the
     * scroll content moves with the panel.
     */
    public void showScrollView() {
        this.scrollView.setVisibility(VISIBLE);
    }
}
