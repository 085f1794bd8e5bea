package com.sr.clean.ui.main.activity;

import com.sr.clean.R;
import com.sr.clean.app.AppLifecyclesImpl;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.presenter.SplashHotPresenter;

/**
 * Hot-start splash, shown over the page the user left: after a short wait it finishes, returning to
 * that page.
 */
public class SplashADHotActivity extends BaseActivity<SplashHotPresenter> {

    /** How long the splash stays before it closes. */
    private static final long SPLASH_DELAY = 1500L;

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
        AppLifecyclesImpl.postDelay(() -> {
            if (!isFinishing() && !isDestroyed()) {
                finish();
            }
        }, SPLASH_DELAY);
    }

    @Override
    public void netError() {
    }
}
