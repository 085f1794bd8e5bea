/*
 * Applies member injection to a CleanVideoManagePresenter that already exists, for instance one
 * built without its model.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanVideoManagePresenter_MembersInjector implements MembersInjector<CleanVideoManagePresenter> {
  private final Provider<MainModel> mModelProvider;

  public CleanVideoManagePresenter_MembersInjector(Provider<MainModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<CleanVideoManagePresenter> create(Provider<MainModel> mModelProvider) {
    return new CleanVideoManagePresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(CleanVideoManagePresenter instance) {
    // Each call takes a fresh value from the stored provider and hands it with the instance to
    // RxPresenter_MembersInjector.injectMModel.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
