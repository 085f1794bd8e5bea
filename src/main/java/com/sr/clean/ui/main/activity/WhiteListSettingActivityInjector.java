/*
 * Supplies a WhiteListSettingActivity with a WhiteListSettingPresenter under Dagger's
 * MembersInjector contract. create or the constructor keeps the presenter provider, and
 * injectMembers takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.WhiteListSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhiteListSettingActivityInjector implements MembersInjector<WhiteListSettingActivity> {
  private final Provider<WhiteListSettingPresenter> presenterProvider;

  public WhiteListSettingActivityInjector(Provider<WhiteListSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WhiteListSettingActivity> create(
      Provider<WhiteListSettingPresenter> presenterProvider) {
    return new WhiteListSettingActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WhiteListSettingActivity instance) {
    // get() is called here on every injection, so the injector holds a provider but never a
    // presenter of its own between calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
