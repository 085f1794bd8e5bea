package com.sr.clean.ui.main.activity;

import android.app.Activity;
import android.view.ViewGroup;

import com.ralrobex.adsdk.callback2.AdViewCallback;
import com.ralrobex.adsdk.init2.AdManager;
import com.ralrobex.adsdk.view.AdViewParams;
import com.sr.clean.R;
import com.sr.clean.ad.AdIds;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.presenter.SplashPresenter;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * Launcher screen (cold start): shows the splash ad through the ad SDK, then opens MainActivity
 * and finishes when the ad ends or fails.
 */
public class SplashADActivity extends BaseActivity<SplashPresenter> {

    @Inject
    NoClearSPHelper spHelper;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_ad;
    }

    @Override
    protected void initView() {
        mPresenter.getInsertAdSwitchInfoList();
        // Each of the ad's end, skip, close and fail callbacks runs jumpActivity.
        showSplashAd(this, this::jumpActivity);
    }

    /** Opens the main page and closes the splash, unless the splash was closed meanwhile. */
    private void jumpActivity() {
        // Several ad callbacks call this method; after the first one finishes the page, the others
        // return here, so MainActivity opens only once.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * Shows the splash ad (slot 1101) in the page's splash_ad_container with its skip view and a
     * five-second countdown; next runs when the ad ends, is skipped or fails.
     */
    static void showSplashAd(Activity page, Runnable next) {
        AdManager.createAdView(new AdViewParams.ParamsBuilder()
                .setAdType(AdIds.POS_1101_CODE)
                .setActivity(page)
                .setContainer((ViewGroup) page.findViewById(R.id.splash_ad_container))
                .setSkipView(page.findViewById(R.id.splash_ad_skip))
                .setCountdown(5)
                .setSkipEnabled(true)
                .setListener(new SplashAdListener(next))
                .build());
    }

    /** Runs its next step when the splash ad ends, is skipped or fails. */
    private static class SplashAdListener implements AdViewCallback {
        private final Runnable next;

        SplashAdListener(Runnable next) {
            this.next = next;
        }

        /**
         * A failed load still runs next, so the splash does not wait for an ad that will not come.
         */
        @Override
        public void onAdFail(int errCode) {
            next.run();
        }

        /**
         * Show, exposure, click and countdown events leave the flow unchanged.
         */
        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdExposure() {
        }

        @Override
        public void onAdClose() {
            next.run();
        }

        @Override
        public void onAdTimeOver() {
            next.run();
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdSkip() {
            next.run();
        }

        @Override
        public void onCountdown(int time) {
        }
    }

    @Override
    public void netError() {
    }
}
