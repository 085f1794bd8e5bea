/*
 * Supplies a CleanVideoManageActivity with its presenter through Dagger's MembersInjector
 * contract. The constructor or the static create method keeps a provider of
 * CleanVideoManagePresenter, and each injectMembers call takes one presenter from it and passes it
 * with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.CleanVideoManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanVideoManageActivityInjector implements MembersInjector<CleanVideoManageActivity> {
  private final Provider<CleanVideoManagePresenter> presenterProvider;

  public CleanVideoManageActivityInjector(Provider<CleanVideoManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CleanVideoManageActivity> create(
      Provider<CleanVideoManagePresenter> presenterProvider) {
    return new CleanVideoManageActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CleanVideoManageActivity instance) {
    // The provider is asked for a presenter only here, once per injection and not when the
    // injector is built, so a null provider surfaces as a NullPointerException at this call.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
