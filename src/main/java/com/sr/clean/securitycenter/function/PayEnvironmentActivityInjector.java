/*
 * Gives a PayEnvironmentActivity its PayEnvironmentPresenter by reading the provider during
 * injection and passing the result to the base-activity helper that owns the presenter field.
 */
package com.sr.clean.securitycenter.function;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.securitycenter.function.presenter.PayEnvironmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayEnvironmentActivityInjector implements MembersInjector<PayEnvironmentActivity> {
  /**
   * The provider is kept, not a presenter, so the lookup is put off until injectMembers runs.
   */
  private final Provider<PayEnvironmentPresenter> presenterProvider;

  public PayEnvironmentActivityInjector(Provider<PayEnvironmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayEnvironmentActivity> create(
      Provider<PayEnvironmentPresenter> presenterProvider) {
    return new PayEnvironmentActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayEnvironmentActivity instance) {
    // A new get call happens on every injection, so repeated injections may yield different
    // presenter objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
