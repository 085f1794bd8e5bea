/*
 * Builds SplashHotPresenter instances for Dagger in three steps on each get() call: construct it
 * with the activity, inject the model through the RxPresenter injector, then set the preferences
 * helper through SplashHotPresenter_MembersInjector. Each provider is asked again on every call,
 * so whether the supplied objects are shared depends on how those providers are bound.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashHotPresenter_Factory implements Factory<SplashHotPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<MainModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public SplashHotPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public SplashHotPresenter get() {
    // Fields are set only after this constructor returns, so the constructor cannot rely on mModel
    // or mSPHelper.
    SplashHotPresenter instance = new SplashHotPresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    SplashHotPresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static SplashHotPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new SplashHotPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }

  /** Proxies {@link SplashHotPresenter#SplashHotPresenter(RxAppCompatActivity)}. */
  public static SplashHotPresenter newInstance(RxAppCompatActivity activity) {
    // Skips both field injections, leaving the model and the helper unset.
    return new SplashHotPresenter(activity);
  }
}
