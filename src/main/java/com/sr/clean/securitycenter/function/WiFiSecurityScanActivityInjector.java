/*
 * Fills the inherited presenter field of a WiFiSecurityScanActivity with a presenter taken from
 * the provider, through the same base-activity helper that the other security activities use.
 */
package com.sr.clean.securitycenter.function;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.securitycenter.function.presenter.WiFiSecurityScanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WiFiSecurityScanActivityInjector implements MembersInjector<WiFiSecurityScanActivity> {
  /**
   * This provider is the only state the injector has, and it is set once in the constructor.
   */
  private final Provider<WiFiSecurityScanPresenter> presenterProvider;

  public WiFiSecurityScanActivityInjector(Provider<WiFiSecurityScanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WiFiSecurityScanActivity> create(
      Provider<WiFiSecurityScanPresenter> presenterProvider) {
    return new WiFiSecurityScanActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WiFiSecurityScanActivity instance) {
    // The instance must already be constructed; injection only assigns the presenter and creates
    // no activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
