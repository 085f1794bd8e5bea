package com.ralrobex.adsdk.init2;

import android.app.Application;

import com.ralrobex.adsdk.adLock.AdLockManager;
import com.ralrobex.adsdk.adLock.listener.AdLockListener;
import com.ralrobex.adsdk.core.SdkManager;
import com.ralrobex.adsdk.feed.FeedAdPresenter;
import com.ralrobex.adsdk.feed.config.FeedAdConfig;
import com.ralrobex.adsdk.interactive.InteractiveAdManager;
import com.ralrobex.adsdk.interactive.config.InteractiveConfig;
import com.ralrobex.adsdk.interstitial.InterstitialAdPresenter;
import com.ralrobex.adsdk.interstitial.config.InterstitialConfig;
import com.ralrobex.adsdk.interstitial.listener.InterstitialController;
import com.ralrobex.adsdk.ad.RewardAdController;
import com.ralrobex.adsdk.reward.config.RewardAdRequest;
import com.ralrobex.adsdk.view.AdViewParams;
import com.ralrobex.adsdk.splash2.SplashAdLoader;
import com.ralrobex.security.AppContextHolder;

public class AdManager {

    /**
     * The context must be set before the SDK starts because the encryption helpers return ""
     * without it. Null arguments are ignored silently.
     */
    public static void initSdk(Application application, AdConfig config) {
        if (config == null || application == null) {
            return;
        }

        AppContextHolder.setContext(application);
        SdkManager.instance.initSdk(application, config);
    }

    /**
     * Unlike the other entry points, this does not check whether the SDK is ready.
     */
    public static void createAdView(AdViewParams params) {
        SplashAdLoader adLoader = new SplashAdLoader();
        adLoader.load(params);
    }

    public static void showInteractiveAd(InteractiveConfig config) {
        if (!SdkManager.instance.isReady()) {
            return;
        }

        InteractiveAdManager.instance.loadAd(config);
    }

    public static void showFeedAd(FeedAdConfig config) {
        if (!SdkManager.instance.isReady()) {
            return;
        }

        FeedAdPresenter adPresenter = new FeedAdPresenter();
        adPresenter.bindAd(config);
    }

    /**
     * Returns null when the SDK is not ready; otherwise loading starts at once and the presenter
     * is returned for later control.
     */
    public static InterstitialController createInterstitialAd(InterstitialConfig config) {
        if (!SdkManager.instance.isReady()) {
            return null;
        }

        InterstitialAdPresenter adPresenter = new InterstitialAdPresenter();
        adPresenter.load(config);
        return adPresenter;
    }

    public static void requestRewardAd(RewardAdRequest request) {
        if (!SdkManager.instance.isReady()) {
            return;
        }

        RewardAdController.SessionHolder.INSTANCE.requestAd(request);
    }

    /**
     * These lock settings do not depend on SDK readiness and can be made before initSdk.
     */
    public static void setAdLockListener(AdLockListener listener) {
        AdLockManager.instance.setListener(listener);
    }

    public static void setLockEnabled(boolean enabled) {
        AdLockManager.instance.setEnabled(enabled);
    }

}
