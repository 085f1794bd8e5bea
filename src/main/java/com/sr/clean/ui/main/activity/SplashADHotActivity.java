package com.sr.clean.ui.main.activity;

import com.sr.clean.R;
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
        // Uses the cold-start layout because showSplashAd looks up splash_ad_container and
        // splash_ad_skip in the page.
        return R.layout.activity_splash_ad;
    }

    @Override
    protected void initView() {
        SplashADActivity.showSplashAd(this, this::close);
    }

    /** Closes the splash, unless it was closed meanwhile. */
    private void close() {
        // Several ad callbacks call this method; only the first one finishes the page.
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    @Override
    public void netError() {
    }
}
