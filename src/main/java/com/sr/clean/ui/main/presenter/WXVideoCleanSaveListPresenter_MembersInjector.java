/*
 * Writes the model into a WXVideoCleanSaveListPresenter built elsewhere. Each injectMembers call
 * takes a new value from the CleanMainModel provider and hands it, with the instance, to
 * RxPresenter_MembersInjector. The static create method just wraps the provider.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.CleanMainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXVideoCleanSaveListPresenter_MembersInjector
    implements MembersInjector<WXVideoCleanSaveListPresenter> {
  private final Provider<CleanMainModel> mModelProvider;

  public WXVideoCleanSaveListPresenter_MembersInjector(
      Provider<CleanMainModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<WXVideoCleanSaveListPresenter> create(
      Provider<CleanMainModel> mModelProvider) {
    return new WXVideoCleanSaveListPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(WXVideoCleanSaveListPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
