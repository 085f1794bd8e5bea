package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneThinResultPresenter_Factory implements Factory<PhoneThinResultPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<MainModel> mModelProvider;

  public PhoneThinResultPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
  }

  /**
   * Each call builds a new presenter; the model is injected only after the constructor returns, so
   * the constructor must not use mModel.
   */
  @Override
  public PhoneThinResultPresenter get() {
    PhoneThinResultPresenter instance = new PhoneThinResultPresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static PhoneThinResultPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
    return new PhoneThinResultPresenter_Factory(activityProvider, mModelProvider);
  }

  /**
   * Builds the presenter without its model, which has to be injected before the presenter is used.
   */
  public static PhoneThinResultPresenter newInstance(RxAppCompatActivity activity) {
    return new PhoneThinResultPresenter(activity);
  }
}
