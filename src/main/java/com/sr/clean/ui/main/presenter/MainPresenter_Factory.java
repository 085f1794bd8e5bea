/*
 * Creates MainPresenter instances for Dagger. The activity is passed to the constructor, and the
 * model inherited from RxPresenter is then set through RxPresenter's member injector. Both
 * providers are queried on every get().
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<MainModel> mModelProvider;

  public MainPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public MainPresenter get() {
    // Constructor first, because the model setter below needs an existing instance to write into.
    MainPresenter instance = new MainPresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
    return new MainPresenter_Factory(activityProvider, mModelProvider);
  }

  /**
   * Only the constructor runs here, so mModel stays unset until the caller injects it.
   */
  public static MainPresenter newInstance(RxAppCompatActivity activity) {
    return new MainPresenter(activity);
  }
}
