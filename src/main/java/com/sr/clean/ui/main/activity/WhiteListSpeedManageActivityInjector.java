/*
 * Supplies a WhiteListSpeedManageActivity with a WhiteListSpeedPresenter through Dagger's
 * MembersInjector contract. The static create method or the constructor stores the presenter
 * provider, and injectMembers takes a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.WhiteListSpeedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhiteListSpeedManageActivityInjector implements MembersInjector<WhiteListSpeedManageActivity> {
  private final Provider<WhiteListSpeedPresenter> presenterProvider;

  public WhiteListSpeedManageActivityInjector(Provider<WhiteListSpeedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WhiteListSpeedManageActivity> create(
      Provider<WhiteListSpeedPresenter> presenterProvider) {
    return new WhiteListSpeedManageActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WhiteListSpeedManageActivity instance) {
    // One get() call is made per injection; if the provider throws, the exception propagates out
    // of injectMembers and no presenter is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
