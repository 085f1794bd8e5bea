/*
 * Builds SoftManagePresenter instances for Dagger: get() constructs one from the activity
 * provider, then passes the model from the model provider to
 * RxPresenter_MembersInjector.injectMModel. The two providers are held for the factory's lifetime
 * and queried again on every get() call.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoftManagePresenter_Factory implements Factory<SoftManagePresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<MainModel> mModelProvider;

  public SoftManagePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public SoftManagePresenter get() {
    // Construction must come first because the model is set on the finished object, so the
    // constructor cannot rely on it.
    SoftManagePresenter instance = new SoftManagePresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static SoftManagePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
    return new SoftManagePresenter_Factory(activityProvider, mModelProvider);
  }

  /** Proxies {@link SoftManagePresenter#SoftManagePresenter(RxAppCompatActivity)}. */
  public static SoftManagePresenter newInstance(RxAppCompatActivity activity) {
    // Builds the presenter without the model injection that get() performs.
    return new SoftManagePresenter(activity);
  }
}
