/*
 * Injects the model and NoClearSPHelper into an existing SplashPresenter, pulling each value from
 * its provider on every injectMembers call. The static injectMSPHelper is also called by
 * SplashPresenter_Factory, keeping a single place that assigns the helper field.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<MainModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public SplashPresenter_MembersInjector(
      Provider<MainModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<MainModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    return new SplashPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Base-class model first, then the subclass's helper.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  public static void injectMSPHelper(SplashPresenter instance, NoClearSPHelper mSPHelper) {
    // Direct assignment requires mSPHelper to stay visible to this package.
    instance.mSPHelper = mSPHelper;
  }
}
