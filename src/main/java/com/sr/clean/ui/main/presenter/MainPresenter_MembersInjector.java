/*
 * Sets the model field inherited from RxPresenter on a MainPresenter that already exists, reusing
 * RxPresenter's injector.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<MainModel> mModelProvider;

  public MainPresenter_MembersInjector(Provider<MainModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<MainModel> mModelProvider) {
    return new MainPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // A new value is taken from the provider on every call, so any sharing of the model depends on
    // how that provider is scoped.
    RxPresenter_MembersInjector.injectMModel(instance,
        mModelProvider.get());
  }
}
