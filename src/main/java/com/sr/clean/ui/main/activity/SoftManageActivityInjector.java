/*
 * Gives a SoftManageActivity its SoftManagePresenter through Dagger's MembersInjector contract.
 * The injector holds the provider handed to create or the constructor, and each injectMembers call
 * takes one presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.SoftManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoftManageActivityInjector implements MembersInjector<SoftManageActivity> {
  private final Provider<SoftManagePresenter> presenterProvider;

  public SoftManageActivityInjector(Provider<SoftManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SoftManageActivity> create(Provider<SoftManagePresenter> presenterProvider) {
    return new SoftManageActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SoftManageActivity instance) {
    // Each injection calls get() once; the injector keeps only the provider, never a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
