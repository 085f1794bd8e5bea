/*
 * Gives a WhiteListSpeedAddActivity its WhiteListSpeedAddPresenter via Dagger's MembersInjector
 * contract. The injector keeps the provider handed to create or the constructor, and each
 * injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.WhiteListSpeedAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhiteListSpeedAddActivityInjector implements MembersInjector<WhiteListSpeedAddActivity> {
  private final Provider<WhiteListSpeedAddPresenter> presenterProvider;

  public WhiteListSpeedAddActivityInjector(
      Provider<WhiteListSpeedAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WhiteListSpeedAddActivity> create(
      Provider<WhiteListSpeedAddPresenter> presenterProvider) {
    return new WhiteListSpeedAddActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WhiteListSpeedAddActivity instance) {
    // The provider is asked for a presenter only at this point, so constructing the injector has
    // no effect on presenter creation.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
