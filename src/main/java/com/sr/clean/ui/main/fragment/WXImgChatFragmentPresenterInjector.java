/*
 * Dagger members injector for WXImgChatFragment whose presenter type is WXCleanImgPresenter:
 * injectMembers delegates to injectPresenter, which fetches one from the stored provider and hands
 * it to the base-fragment helper that sets the presenter field.
 */
package com.sr.clean.ui.main.fragment;

import com.sr.clean.base.BaseFragment_MembersInjector;
import com.sr.clean.ui.main.presenter.WXCleanImgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXImgChatFragmentPresenterInjector implements MembersInjector<WXImgChatFragment> {
  private final Provider<WXCleanImgPresenter> presenterProvider;

  public WXImgChatFragmentPresenterInjector(Provider<WXCleanImgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WXImgChatFragment> create(
      Provider<WXCleanImgPresenter> presenterProvider) {
    return new WXImgChatFragmentPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WXImgChatFragment instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(WXImgChatFragment instance) {
    // The provider is queried per injection, so its binding decides whether presenters are shared
    // between fragments.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());}
}
