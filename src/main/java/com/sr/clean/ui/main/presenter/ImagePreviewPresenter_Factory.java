/*
 * Builds ImagePreviewPresenter objects for Dagger in two stages. The activity goes into the
 * constructor. Then the model is set through RxPresenter's member injector, and the preference
 * helper through ImagePreviewPresenter's own. Every get() asks each provider again, so whether
 * presenters share a model or helper depends on the providers passed to create().
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePreviewPresenter_Factory implements Factory<ImagePreviewPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<MainModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public ImagePreviewPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public ImagePreviewPresenter get() {
    // The presenter has to exist before either field setter below can run. The inherited model is
    // set first, then the subclass's preference helper.
    ImagePreviewPresenter instance = new ImagePreviewPresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance,
        mModelProvider.get());
    ImagePreviewPresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static ImagePreviewPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new ImagePreviewPresenter_Factory(
        activityProvider, mModelProvider, mSPHelperProvider);
  }

  /**
   * Unlike get(), this only runs the constructor, so mModel and mSPHelper stay unset until the
   * caller injects them, for example with ImagePreviewPresenter_MembersInjector.
   */
  public static ImagePreviewPresenter newInstance(RxAppCompatActivity activity) {
    return new ImagePreviewPresenter(activity);
  }
}
