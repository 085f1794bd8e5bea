/*
 * Builds WXVideoCameraPresenter for the injector. get() calls the no-argument constructor, then
 * sets the inherited model through RxPresenter_MembersInjector, using a CleanMainModel fetched
 * from the provider on every call.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.CleanMainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXVideoCameraPresenter_Factory implements Factory<WXVideoCameraPresenter> {
  private final Provider<CleanMainModel> mModelProvider;

  public WXVideoCameraPresenter_Factory(Provider<CleanMainModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public WXVideoCameraPresenter get() {
    WXVideoCameraPresenter instance = new WXVideoCameraPresenter();
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static WXVideoCameraPresenter_Factory create(Provider<CleanMainModel> mModelProvider) {
    return new WXVideoCameraPresenter_Factory(mModelProvider);
  }

  /**
   * Unlike get(), returns a presenter whose model field this method leaves unset.
   */
  public static WXVideoCameraPresenter newInstance() {
    return new WXVideoCameraPresenter();
  }
}
