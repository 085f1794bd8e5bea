package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.PhoneCoolingModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PhoneCoolingPresenter. Only the model is injected, because this presenter has no prefs
 * helper.
 */
public final class PhoneCoolingPresenter_Factory implements Factory<PhoneCoolingPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<PhoneCoolingModel> mModelProvider;

  public PhoneCoolingPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<PhoneCoolingModel> mModelProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public PhoneCoolingPresenter get() {
    PhoneCoolingPresenter instance = new PhoneCoolingPresenter(activityProvider.get());
    // Set after the constructor, so the constructor sees mModel as null.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static PhoneCoolingPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<PhoneCoolingModel> mModelProvider) {
    return new PhoneCoolingPresenter_Factory(activityProvider, mModelProvider);
  }

  /**
   * Only runs the constructor. A caller must set mModel itself.
   */
  public static PhoneCoolingPresenter newInstance(RxAppCompatActivity activity) {
    return new PhoneCoolingPresenter(activity);
  }
}
