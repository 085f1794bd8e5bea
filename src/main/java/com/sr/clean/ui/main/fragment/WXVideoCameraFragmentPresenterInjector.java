/*
 * Dagger members injector for WXVideoCameraFragment: the constructor or create stores a
 * WXVideoCameraPresenter provider, and injectMembers calls injectPresenter, which takes one
 * presenter and hands it to the base-fragment helper that sets the presenter field.
 */
package com.sr.clean.ui.main.fragment;

import com.sr.clean.base.BaseFragment_MembersInjector;
import com.sr.clean.ui.main.presenter.WXVideoCameraPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXVideoCameraFragmentPresenterInjector implements MembersInjector<WXVideoCameraFragment> {
  private final Provider<WXVideoCameraPresenter> presenterProvider;

  public WXVideoCameraFragmentPresenterInjector(Provider<WXVideoCameraPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WXVideoCameraFragment> create(
      Provider<WXVideoCameraPresenter> presenterProvider) {
    return new WXVideoCameraFragmentPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WXVideoCameraFragment instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(WXVideoCameraFragment instance) {
    // The provider is asked again on every injection, so its binding decides whether fragments
    // share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());}
}
