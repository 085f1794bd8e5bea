/*
 * Sets the model on a WXVideoCameraPresenter that already exists. injectMembers fetches a
 * CleanMainModel from the provider on each call and passes it to RxPresenter_MembersInjector,
 * which writes the field inherited from RxPresenter. create only wraps the given provider.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.CleanMainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXVideoCameraPresenter_MembersInjector
    implements MembersInjector<WXVideoCameraPresenter> {
  private final Provider<CleanMainModel> mModelProvider;

  public WXVideoCameraPresenter_MembersInjector(Provider<CleanMainModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<WXVideoCameraPresenter> create(
      Provider<CleanMainModel> mModelProvider) {
    return new WXVideoCameraPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(WXVideoCameraPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
