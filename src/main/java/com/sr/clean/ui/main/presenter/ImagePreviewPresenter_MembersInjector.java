/*
 * Fills the injectable fields of an ImagePreviewPresenter that already exists: first the model
 * inherited from RxPresenter, then the preference helper. Each injectMembers call fetches fresh
 * values from both providers.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePreviewPresenter_MembersInjector implements MembersInjector<ImagePreviewPresenter> {
  private final Provider<MainModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public ImagePreviewPresenter_MembersInjector(
      Provider<MainModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<ImagePreviewPresenter> create(
      Provider<MainModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    return new ImagePreviewPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  @Override
  public void injectMembers(ImagePreviewPresenter instance) {
    // The inherited mModel is written through RxPresenter_MembersInjector; only mSPHelper is
    // assigned directly in this class.
    RxPresenter_MembersInjector.injectMModel(instance,
        mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  /**
   * This is static so ImagePreviewPresenter_Factory can reuse it after constructing an instance.
   * It writes the field directly, so mSPHelper must stay visible to this package.
   */
  public static void injectMSPHelper(
      ImagePreviewPresenter instance, NoClearSPHelper mSPHelper) {
    instance.mSPHelper = mSPHelper;
  }
}
