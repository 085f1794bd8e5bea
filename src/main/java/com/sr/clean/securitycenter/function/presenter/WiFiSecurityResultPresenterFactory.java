/*
 * Builds WiFiSecurityResultPresenter objects. It constructs one from an activity supplied by the
 * first provider, then writes a model from the second provider through the RxPresenter member
 * helper. Each call to get performs both steps on a brand-new presenter, with no caching between
 * calls.
 */
package com.sr.clean.securitycenter.function.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WiFiSecurityResultPresenterFactory
    implements Factory<WiFiSecurityResultPresenter> {
  /**
   * Asked once per get call for the activity that goes to the constructor.
   */
  private final Provider<RxAppCompatActivity> activityProvider;

  /**
   * Asked once per get call for the model that is set after construction.
   */
  private final Provider<MainModel> modelProvider;

  public WiFiSecurityResultPresenterFactory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WiFiSecurityResultPresenter get() {
    // Construction precedes model assignment because the helper writes into an existing object.
    WiFiSecurityResultPresenter instance =
        newWiFiSecurityResultPresenter(activityProvider.get());
    // A presenter returned without this step would still have the model field the constructor left
    // it with.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
    return instance;
  }

  public static WiFiSecurityResultPresenterFactory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new WiFiSecurityResultPresenterFactory(activityProvider, modelProvider);
  }

  /**
   * Only calls the constructor, so the result has no model yet;
   * WiFiSecurityResultPresenterInjector is the matching way to add one.
   */
  public static WiFiSecurityResultPresenter newWiFiSecurityResultPresenter(
      RxAppCompatActivity activity) {
    return new WiFiSecurityResultPresenter(activity);
  }
}
