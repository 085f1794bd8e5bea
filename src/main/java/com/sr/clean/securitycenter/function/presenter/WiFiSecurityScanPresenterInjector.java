/*
 * Adds the model to a WiFiSecurityScanPresenter constructed without one, such as an instance from
 * newWiFiSecurityScanPresenter.
 */
package com.sr.clean.securitycenter.function.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/** A {@link MembersInjector} for {@link WiFiSecurityScanPresenter}. */
public final class WiFiSecurityScanPresenterInjector
    implements MembersInjector<WiFiSecurityScanPresenter> {
  /**
   * Read on each injection, so the model is looked up when injectMembers runs.
   */
  private final Provider<MainModel> modelProvider;

  public WiFiSecurityScanPresenterInjector(
      Provider<MainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WiFiSecurityScanPresenter> create(
      Provider<MainModel> modelProvider) {
    return new WiFiSecurityScanPresenterInjector(modelProvider);
  }

  @Override
  public void injectMembers(WiFiSecurityScanPresenter instance) {
    // Mirrors the post-construction step in WiFiSecurityScanPresenterFactory.get, so presenters
    // built either way hold their model the same way.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
  }
}
