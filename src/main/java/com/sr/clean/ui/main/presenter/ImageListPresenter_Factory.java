/*
 * Supplies ImageListPresenter objects for Dagger. get builds one with the activity provider's
 * value, then passes the model to RxPresenter_MembersInjector.injectMModel and the NoClearSPHelper
 * to ImageListPresenter_MembersInjector.injectMSPHelper, in that order, before returning it.
 * create just wraps the three providers, and newInstance only runs the constructor.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageListPresenter_Factory implements Factory<ImageListPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<MainModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public ImageListPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public ImageListPresenter get() {
    // The activity is the only constructor argument. The other two values are set after
    // construction through the injection helpers rather than the constructor.
    ImageListPresenter instance = new ImageListPresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    ImageListPresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static ImageListPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new ImageListPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }

  /**
   * Returns a presenter with neither the model nor the helper set.
   */
  public static ImageListPresenter newInstance(RxAppCompatActivity activity) {
    return new ImageListPresenter(activity);
  }
}
