/*
 * Builds SplashPresenter instances for Dagger: each get() constructs one from the activity
 * provider, then injects the model via RxPresenter_MembersInjector and the NoClearSPHelper via
 * SplashPresenter_MembersInjector.injectMSPHelper, in that order. The three providers are fixed at
 * construction and queried on every call.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<MainModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public SplashPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public SplashPresenter get() {
    // Both injections happen after construction, so neither value exists while the constructor
    // runs.
    SplashPresenter instance = new SplashPresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    SplashPresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new SplashPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }

  /** Proxies {@link SplashPresenter#SplashPresenter(RxAppCompatActivity)}. */
  public static SplashPresenter newInstance(RxAppCompatActivity activity) {
    // Returns a presenter with no model or helper set; callers needing those must inject them
    // afterwards, for example through SplashPresenter_MembersInjector.
    return new SplashPresenter(activity);
  }
}
