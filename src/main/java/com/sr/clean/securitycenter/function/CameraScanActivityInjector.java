/*
 * Injects a CameraScanPresenter into the presenter field that CameraScanActivity inherits, routing
 * the assignment through the shared base-activity helper.
 */
package com.sr.clean.securitycenter.function;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.securitycenter.function.presenter.CameraScanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraScanActivityInjector implements MembersInjector<CameraScanActivity> {
  private final Provider<CameraScanPresenter> presenterProvider;

  public CameraScanActivityInjector(Provider<CameraScanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * The static create and the public constructor do the same thing; neither touches the provider.
   */
  public static MembersInjector<CameraScanActivity> create(
      Provider<CameraScanPresenter> presenterProvider) {
    return new CameraScanActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CameraScanActivity instance) {
    // The presenter is only obtained here, when the activity is injected, not when this injector
    // is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
