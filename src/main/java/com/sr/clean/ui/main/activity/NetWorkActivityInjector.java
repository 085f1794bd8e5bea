/*
 * Supplies a NetWorkActivity with a NetWorkPresenter through Dagger's MembersInjector contract.
 * The injector stores the provider handed to create or the constructor, and injectMembers takes a
 * presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.NetWorkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetWorkActivityInjector implements MembersInjector<NetWorkActivity> {
  private final Provider<NetWorkPresenter> presenterProvider;

  public NetWorkActivityInjector(Provider<NetWorkPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NetWorkActivity> create(Provider<NetWorkPresenter> presenterProvider) {
    return new NetWorkActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NetWorkActivity instance) {
    // The provider is consulted at injection time, once per call, rather than when the injector is
    // constructed.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
