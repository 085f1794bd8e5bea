/*
 * Fills the presenter of a SecurityCenterFragment once the fragment already exists. The presenter
 * comes from the provider at the moment of injection and is stored through the shared
 * base-fragment helper.
 */
package com.sr.clean.securitycenter;

import com.sr.clean.base.BaseFragment_MembersInjector;
import com.sr.clean.securitycenter.presenter.SecurityCenterPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityCenterFragmentInjector implements MembersInjector<SecurityCenterFragment> {
  /**
   * The injector holds only this source and does not call get until injectMembers runs.
   */
  private final Provider<SecurityCenterPresenterImpl> presenterProvider;

  public SecurityCenterFragmentInjector(Provider<SecurityCenterPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SecurityCenterFragment> create(
      Provider<SecurityCenterPresenterImpl> presenterProvider) {
    return new SecurityCenterFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SecurityCenterFragment instance) {
    // Every call asks the provider again, so two fragments get whatever the provider returns on
    // those two calls.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
