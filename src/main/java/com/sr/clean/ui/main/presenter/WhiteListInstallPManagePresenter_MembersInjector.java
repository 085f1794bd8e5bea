/*
 * Fills in the model of a WhiteListInstallPManagePresenter that was built elsewhere. injectMembers
 * fetches a MainModel from the provider and passes it to RxPresenter_MembersInjector. It does not
 * touch the activity, which only the constructor takes.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhiteListInstallPManagePresenter_MembersInjector
    implements MembersInjector<WhiteListInstallPManagePresenter> {
  private final Provider<MainModel> mModelProvider;

  public WhiteListInstallPManagePresenter_MembersInjector(Provider<MainModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<WhiteListInstallPManagePresenter> create(
      Provider<MainModel> mModelProvider) {
    return new WhiteListInstallPManagePresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(WhiteListInstallPManagePresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
