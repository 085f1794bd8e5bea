package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PhoneThinPresenter. Only the inherited model is injected.
 */
public final class PhoneThinPresenter_Factory implements Factory<PhoneThinPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<MainModel> mModelProvider;

  public PhoneThinPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public PhoneThinPresenter get() {
    PhoneThinPresenter instance = new PhoneThinPresenter(activityProvider.get());
    // Set after the constructor, so the constructor sees mModel as null.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static PhoneThinPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
    return new PhoneThinPresenter_Factory(activityProvider, mModelProvider);
  }

  /**
   * Only runs the constructor. A caller must set mModel itself.
   */
  public static PhoneThinPresenter newInstance(RxAppCompatActivity activity) {
    return new PhoneThinPresenter(activity);
  }
}
