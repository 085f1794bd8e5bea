/*
 * Supplies a WiFiSecurityResultActivity with its WiFiSecurityResultPresenter at injection time,
 * using the base-activity helper to write the inherited presenter field rather than setting it
 * directly.
 */
package com.sr.clean.securitycenter.function;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.securitycenter.function.presenter.WiFiSecurityResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WiFiSecurityResultActivityInjector implements MembersInjector<WiFiSecurityResultActivity> {
  /**
   * Holds the presenter source; nothing is fetched from it until an activity instance is handed to
   * injectMembers.
   */
  private final Provider<WiFiSecurityResultPresenter> presenterProvider;

  public WiFiSecurityResultActivityInjector(
      Provider<WiFiSecurityResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WiFiSecurityResultActivity> create(
      Provider<WiFiSecurityResultPresenter> presenterProvider) {
    return new WiFiSecurityResultActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WiFiSecurityResultActivity instance) {
    // The presenter is fetched fresh on every call, and the helper receives that value along with
    // the activity being filled.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
