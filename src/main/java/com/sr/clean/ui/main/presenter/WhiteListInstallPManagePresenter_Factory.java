/*
 * Creates WhiteListInstallPManagePresenter for the injector from two providers. The activity
 * provider supplies the constructor argument, and the MainModel provider supplies the model that
 * RxPresenter_MembersInjector then sets on the new instance. Both providers are asked again on
 * every get() call.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhiteListInstallPManagePresenter_Factory implements
    Factory<WhiteListInstallPManagePresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<MainModel> mModelProvider;

  public WhiteListInstallPManagePresenter_Factory(Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> mModelProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public WhiteListInstallPManagePresenter get() {
    // Construction comes first because the model is written into the finished instance.
    WhiteListInstallPManagePresenter instance =
        new WhiteListInstallPManagePresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static WhiteListInstallPManagePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
    return new WhiteListInstallPManagePresenter_Factory(activityProvider, mModelProvider);
  }

  /** Proxies {@link WhiteListInstallPManagePresenter#WhiteListInstallPManagePresenter}. */
  public static WhiteListInstallPManagePresenter newInstance(
      RxAppCompatActivity activity) {
    // Takes the activity directly and, unlike get(), leaves the model unset.
    return new WhiteListInstallPManagePresenter(activity);
  }
}
