/*
 * Supplies a PhoneThinResultActivity with a PhoneThinResultPresenter via Dagger's MembersInjector
 * contract. The static create method or the constructor stores the presenter provider, and
 * injectMembers takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.PhoneThinResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneThinResultActivityInjector implements MembersInjector<PhoneThinResultActivity> {
  private final Provider<PhoneThinResultPresenter> presenterProvider;

  public PhoneThinResultActivityInjector(Provider<PhoneThinResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneThinResultActivity> create(
      Provider<PhoneThinResultPresenter> presenterProvider) {
    return new PhoneThinResultActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhoneThinResultActivity instance) {
    // The provider is queried at this point on every injection, so constructing the injector never
    // triggers presenter creation.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
