/*
 * Makes WiFiSecurityScanPresenter objects in a fixed two-step order: construct with the activity
 * from one provider, then assign the model from the other through the RxPresenter member helper.
 * No instance is kept, so every get call yields a new presenter.
 */
package com.sr.clean.securitycenter.function.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WiFiSecurityScanPresenterFactory implements Factory<WiFiSecurityScanPresenter> {
  /**
   * Gives the activity argument for the constructor, read on each get call.
   */
  private final Provider<RxAppCompatActivity> activityProvider;

  /**
   * Gives the model assigned after the object is built.
   */
  private final Provider<MainModel> modelProvider;

  public WiFiSecurityScanPresenterFactory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WiFiSecurityScanPresenter get() {
    // Building first is needed because the model is written into the constructed instance, not
    // passed in.
    WiFiSecurityScanPresenter instance =
        newWiFiSecurityScanPresenter(activityProvider.get());
    // This line is what makes get return a presenter that already has its model, unlike
    // newWiFiSecurityScanPresenter.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
    return instance;
  }

  public static WiFiSecurityScanPresenterFactory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new WiFiSecurityScanPresenterFactory(activityProvider, modelProvider);
  }

  /**
   * Builds from the activity alone and leaves the model unset for
   * WiFiSecurityScanPresenterInjector or another caller to fill.
   */
  public static WiFiSecurityScanPresenter newWiFiSecurityScanPresenter(RxAppCompatActivity activity) {
    return new WiFiSecurityScanPresenter(activity);
  }
}
