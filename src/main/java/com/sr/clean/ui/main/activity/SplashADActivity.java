package com.sr.clean.ui.main.activity;

import com.sr.clean.R;
import com.sr.clean.app.AppLifecyclesImpl;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.presenter.SplashPresenter;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * Launcher screen (cold start): the splash ad's place; after a short wait it opens MainActivity and
 * finishes.
 */
public class SplashADActivity extends BaseActivity<SplashPresenter> {

    /** How long the splash stays before the main page opens. */
    private static final long SPLASH_DELAY = 1500L;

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
        AppLifecyclesImpl.postDelay(this::jumpActivity, SPLASH_DELAY);
    }

    /** Opens the main page and closes the splash, unless the splash was closed meanwhile. */
    private void jumpActivity() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void netError() {
    }
}
