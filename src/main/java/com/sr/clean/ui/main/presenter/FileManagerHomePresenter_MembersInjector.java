/*
 * Injects members into a FileManagerHomePresenter that was constructed elsewhere. injectMembers
 * takes one value from each stored provider, passing the model to
 * RxPresenter_MembersInjector.injectMModel and the NoClearSPHelper to injectMSPHelper. The static
 * injectMSPHelper is also called by FileManagerHomePresenter_Factory, so both creation paths set
 * the helper the same way.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileManagerHomePresenter_MembersInjector implements MembersInjector<FileManagerHomePresenter> {
  private final Provider<MainModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public FileManagerHomePresenter_MembersInjector(Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<FileManagerHomePresenter> create(Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new FileManagerHomePresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  @Override
  public void injectMembers(FileManagerHomePresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  /**
   * Writes straight to instance.mSPHelper, so that field cannot be private to the presenter. A
   * null helper is stored as is.
   */
  public static void injectMSPHelper(FileManagerHomePresenter instance,
      NoClearSPHelper mSPHelper) {
    instance.mSPHelper = mSPHelper;
  }
}
