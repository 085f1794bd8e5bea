/*
 * Dagger members injector for WXImgCameraFragment: create and the constructor keep a
 * WXImgCameraPresenter provider, and injectMembers routes through injectPresenter, which takes one
 * presenter and gives it to the base-fragment helper that sets the presenter field.
 */
package com.sr.clean.ui.main.fragment;

import com.sr.clean.base.BaseFragment_MembersInjector;
import com.sr.clean.ui.main.presenter.WXImgCameraPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXImgCameraFragmentPresenterInjector implements MembersInjector<WXImgCameraFragment> {
  private final Provider<WXImgCameraPresenter> presenterProvider;

  public WXImgCameraFragmentPresenterInjector(Provider<WXImgCameraPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WXImgCameraFragment> create(
      Provider<WXImgCameraPresenter> presenterProvider) {
    return new WXImgCameraFragmentPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WXImgCameraFragment instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(WXImgCameraFragment instance) {
    // get() runs on every injection; the provider's binding decides whether that yields a fresh or
    // a shared presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());}
}
