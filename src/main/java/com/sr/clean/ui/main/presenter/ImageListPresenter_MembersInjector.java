/*
 * Performs member injection on an existing ImageListPresenter. injectMembers draws a model and a
 * NoClearSPHelper from the providers given at construction, handing the model to
 * RxPresenter_MembersInjector.injectMModel and the helper to injectMSPHelper. The static
 * injectMSPHelper is shared with ImageListPresenter_Factory, keeping one assignment path for the
 * field.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageListPresenter_MembersInjector implements MembersInjector<ImageListPresenter> {
  private final Provider<MainModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public ImageListPresenter_MembersInjector(Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<ImageListPresenter> create(Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new ImageListPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  @Override
  public void injectMembers(ImageListPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  /**
   * Assigns the field directly, so mSPHelper cannot be private to ImageListPresenter. A null
   * argument is stored unchanged.
   */
  public static void injectMSPHelper(ImageListPresenter instance, NoClearSPHelper mSPHelper) {
    instance.mSPHelper = mSPHelper;
  }
}
