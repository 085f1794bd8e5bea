package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanInstallPackagePresenter_Factory implements Factory<CleanInstallPackagePresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<MainModel> mModelProvider;

  public CleanInstallPackagePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public CleanInstallPackagePresenter get() {
    // The activity goes in through the constructor, the model after it, so the constructor can't
    // use mModel.
    CleanInstallPackagePresenter instance = new CleanInstallPackagePresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static CleanInstallPackagePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
    return new CleanInstallPackagePresenter_Factory(activityProvider, mModelProvider);
  }

  /**
   * Only the activity is set; the caller must inject the model.
   */
  public static CleanInstallPackagePresenter newInstance(RxAppCompatActivity activity) {
    return new CleanInstallPackagePresenter(activity);
  }
}
