/*
 * Builds CleanVideoManagePresenter objects for Dagger. get constructs one from the activity
 * provider's value, then passes it with the model provider's value to
 * RxPresenter_MembersInjector.injectMModel before returning it. newInstance only constructs and
 * leaves the model step out.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanVideoManagePresenter_Factory implements Factory<CleanVideoManagePresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<MainModel> mModelProvider;

  public CleanVideoManagePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> mModelProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public CleanVideoManagePresenter get() {
    // The activity is fetched first because it is a constructor argument, and the model step needs
    // an existing instance.
    CleanVideoManagePresenter instance = new CleanVideoManagePresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static CleanVideoManagePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> mModelProvider) {
    return new CleanVideoManagePresenter_Factory(activityProvider, mModelProvider);
  }

  /**
   * The returned presenter has not been through injectMModel, so the caller must inject its model
   * separately.
   */
  public static CleanVideoManagePresenter newInstance(RxAppCompatActivity activity) {
    return new CleanVideoManagePresenter(activity);
  }
}
