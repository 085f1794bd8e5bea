/*
 * Supplies an ImageActivity with an ImageListPresenter through Dagger's MembersInjector contract.
 * create wraps the given provider in a new injector, and injectMembers takes one presenter from
 * that provider and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.ImageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageActivityInjector implements MembersInjector<ImageActivity> {
  private final Provider<ImageListPresenter> presenterProvider;

  public ImageActivityInjector(Provider<ImageListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImageActivity> create(Provider<ImageListPresenter> presenterProvider) {
    return new ImageActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImageActivity instance) {
    // The presenter is requested here on each call, not stored in the injector, so two injections
    // make two get() calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
