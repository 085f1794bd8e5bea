/*
 * Supplies WXFileFragment with its presenter for Dagger: the static create factory wraps a
 * presenter provider, and each injection asks that provider for a presenter and stores it through
 * the base fragment's injector.
 */
package com.sr.clean.ui.tool.wechat.fragment;

import com.sr.clean.base.BaseFragment_MembersInjector;
import com.sr.clean.ui.tool.wechat.presenter.WXCleanFilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXFileFragmentMembersInjector implements MembersInjector<WXFileFragment> {
  private final Provider<WXCleanFilePresenter> presenterProvider;

  public WXFileFragmentMembersInjector(Provider<WXCleanFilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WXFileFragment> create(
      Provider<WXCleanFilePresenter> presenterProvider) {
    return new WXFileFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WXFileFragment instance) {
    inject(instance);
  }

  public void inject(WXFileFragment instance) {
    // Calls get() on every injection, so the provider's scope decides whether fragments share one
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
