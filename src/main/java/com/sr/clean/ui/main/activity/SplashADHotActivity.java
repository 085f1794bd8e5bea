package com.sr.clean.ui.main.activity;

import android.view.ViewGroup;

import com.ralrobex.adsdk.callback2.AdViewCallback;
import com.ralrobex.adsdk.init2.AdManager;
import com.ralrobex.adsdk.view.AdViewParams;
import com.sr.clean.R;
import com.sr.clean.ad.AdIds;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.presenter.SplashHotPresenter;

/**
 * Hot-start splash, shown over the page the user left: shows the splash ad like the cold start,
 * then finishes, returning to that page.
 */
public class SplashADHotActivity extends BaseActivity<SplashHotPresenter> {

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
        AdManager.createAdView(new AdViewParams.ParamsBuilder()
                .setAdType(AdIds.POS_1101_CODE)
                .setActivity(this)
                .setContainer((ViewGroup) findViewById(R.id.splash_ad_container))
                .setSkipView(findViewById(R.id.splash_ad_skip))
                .setCountdown(5)
                .setSkipEnabled(true)
                .setListener(new HotSplashAdListener())
                .build());
    }

    /** Closes the splash, unless it was closed meanwhile. */
    private void close() {
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    /** Goes back to the page left when the splash ad ends, is skipped or fails. */
    private class HotSplashAdListener implements AdViewCallback {
        @Override
        public void onAdFail(int errCode) {
            close();
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdExposure() {
        }

        @Override
        public void onAdClose() {
            close();
        }

        @Override
        public void onAdTimeOver() {
            close();
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdSkip() {
            close();
        }

        @Override
        public void onCountdown(int time) {
        }
    }

    @Override
    public void netError() {
    }
}
