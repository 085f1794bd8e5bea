/*
 * Static entry points the host app calls to start the ad SDK and to request each ad format.
 * initSdk stores the application context for other components such as SecJob, then hands the
 * config to AdsInitializer. The feed, interactive, interstitial and reward calls first check
 * AdsInitializer's ready state and do nothing when it is not ready, while splash view creation and
 * the ad lock settings skip that check and can run before initialization.
 */
package com.ralrobex.adsdk.init2;

import android.app.Application;

import com.ralrobex.adsdk.adLock.AdLockManager;
import com.ralrobex.adsdk.adLock.listener.AdLockListener;
import com.ralrobex.adsdk.init.AdsInitializer;
import com.ralrobex.adsdk.feed.FeedAdPresenter;
import com.ralrobex.adsdk.interactive.InteractiveAdManager;
import com.ralrobex.adsdk.interactive.config.InteractiveConfig;
import com.ralrobex.adsdk.interstitial.InterstitialAdPresenter;
import com.ralrobex.adsdk.interstitial.config.InterstitialConfig;
import com.ralrobex.adsdk.interstitial.listener.InterstitialController;
import com.ralrobex.adsdk.ad.RewardAdController;
import com.ralrobex.adsdk.builder.AdRequest;
import com.ralrobex.adsdk.view.AdViewParams;
import com.ralrobex.adsdk.splash2.SplashAdLoader;
import com.ralrobex.security.AppContextHolder;

public class AdManager {

    /**
     * A null application or config returns without doing anything. The context is set before the
     * initializer runs, so code that the initializer starts can already reach it.
     */
    public static void initSdk(Application application, AdConfig config) {
        if (config == null || application == null) {
            return;
        }

        AppContextHolder.setContext(application);
        AdsInitializer.INSTANCE.initSdk(application, config);
    }

    public static void createAdView(AdViewParams params) {
        SplashAdLoader adLoader = new SplashAdLoader();
        adLoader.load(params);
    }

    public static void showInteractiveAd(InteractiveConfig config) {
        if (!AdsInitializer.INSTANCE.isReady()) {
            return;
        }

        InteractiveAdManager.INSTANCE.loadAd(config);
    }

    public static void showFeedAd(com.ralrobex.adsdk.config.AdConfig config) {
        if (!AdsInitializer.INSTANCE.isReady()) {
            return;
        }

        FeedAdPresenter adPresenter = new FeedAdPresenter();
        adPresenter.bindAd(config);
    }

    /**
     * Returns null when the SDK is not ready, so callers must check before using the controller.
     */
    public static InterstitialController createInterstitialAd(InterstitialConfig config) {
        if (!AdsInitializer.INSTANCE.isReady()) {
            return null;
        }

        InterstitialAdPresenter adPresenter = new InterstitialAdPresenter();
        adPresenter.setAdData(config);
        return adPresenter;
    }

    public static void requestRewardAd(AdRequest request) {
        if (!AdsInitializer.INSTANCE.isReady()) {
            return;
        }

        RewardAdController.SessionHolder.INSTANCE.startSession(request);
    }

    public static void setAdLockListener(AdLockListener listener) {
        AdLockManager.INSTANCE.setListener(listener);
    }

    public static void setLockEnabled(boolean enabled) {
        AdLockManager.INSTANCE.setEnabled(enabled);
    }

}
