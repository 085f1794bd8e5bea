/*
 * Fills the injectable fields of an already constructed SoftManagePresenter, which here is only
 * the model handled through RxPresenter's injector, taken from the provider on each injectMembers
 * call.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoftManagePresenter_MembersInjector implements MembersInjector<SoftManagePresenter> {
  private final Provider<MainModel> mModelProvider;

  public SoftManagePresenter_MembersInjector(Provider<MainModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<SoftManagePresenter> create(Provider<MainModel> mModelProvider) {
    return new SoftManagePresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(SoftManagePresenter instance) {
    // Delegates to RxPresenter's injector rather than setting any field in this class.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
