/*
 * Gives a PhoneAccessActivity its PhoneAccessPresenter via Dagger's MembersInjector contract. The
 * injector holds only a presenter provider, set through create or the constructor, and each
 * injectMembers call takes a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.PhoneAccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneAccessActivityInjector implements MembersInjector<PhoneAccessActivity> {
  private final Provider<PhoneAccessPresenter> presenterProvider;

  public PhoneAccessActivityInjector(Provider<PhoneAccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneAccessActivity> create(Provider<PhoneAccessPresenter> presenterProvider) {
    return new PhoneAccessActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhoneAccessActivity instance) {
    // Nothing is cached in the injector; each injection makes its own get() call on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
