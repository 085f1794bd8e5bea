/*
 * Gives a PhoneThinActivity its PhoneThinPresenter under Dagger's MembersInjector contract. The
 * injector keeps the provider given to create or the constructor, and each injectMembers call
 * takes a presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.PhoneThinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneThinActivityInjector implements MembersInjector<PhoneThinActivity> {
  private final Provider<PhoneThinPresenter> presenterProvider;

  public PhoneThinActivityInjector(Provider<PhoneThinPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneThinActivity> create(Provider<PhoneThinPresenter> presenterProvider) {
    return new PhoneThinActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhoneThinActivity instance) {
    // get() runs once per injection; the injector itself holds no presenter between calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
