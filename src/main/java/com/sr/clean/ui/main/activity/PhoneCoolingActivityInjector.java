/*
 * Supplies a PhoneCoolingActivity with a PhoneCoolingPresenter through Dagger's MembersInjector
 * contract. create or the constructor stores the presenter provider, and injectMembers takes one
 * presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.PhoneCoolingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCoolingActivityInjector implements MembersInjector<PhoneCoolingActivity> {
  private final Provider<PhoneCoolingPresenter> presenterProvider;

  public PhoneCoolingActivityInjector(Provider<PhoneCoolingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneCoolingActivity> create(Provider<PhoneCoolingPresenter> presenterProvider) {
    return new PhoneCoolingActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhoneCoolingActivity instance) {
    // The presenter is requested only when an activity is injected, so a provider that fails does
    // so here and not at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
