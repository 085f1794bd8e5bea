/*
 * Sets the model on an already constructed WiFiSecurityResultPresenter, filling the gap left by
 * newWiFiSecurityResultPresenter, which passes only the activity.
 */
package com.sr.clean.securitycenter.function.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/** A {@link MembersInjector} for {@link WiFiSecurityResultPresenter}. */
public final class WiFiSecurityResultPresenterInjector
    implements MembersInjector<WiFiSecurityResultPresenter> {
  /**
   * Stored unresolved; the model is requested at injection time, not at injector creation.
   */
  private final Provider<MainModel> modelProvider;

  public WiFiSecurityResultPresenterInjector(
      Provider<MainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WiFiSecurityResultPresenter> create(
      Provider<MainModel> modelProvider) {
    return new WiFiSecurityResultPresenterInjector(modelProvider);
  }

  @Override
  public void injectMembers(WiFiSecurityResultPresenter instance) {
    // Performs exactly the step WiFiSecurityResultPresenterFactory.get runs after construction, so
    // either path leaves the presenter configured alike.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
  }
}
