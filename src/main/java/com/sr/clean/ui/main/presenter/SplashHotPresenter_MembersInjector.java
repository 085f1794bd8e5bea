/*
 * Sets the model and preferences-helper fields on a SplashHotPresenter constructed elsewhere,
 * taking each value from its provider on every injectMembers call. The static injectMSPHelper is
 * also used by SplashHotPresenter_Factory, so both paths assign the field the same way.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashHotPresenter_MembersInjector implements MembersInjector<SplashHotPresenter> {
  private final Provider<MainModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public SplashHotPresenter_MembersInjector(
      Provider<MainModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<SplashHotPresenter> create(
      Provider<MainModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    return new SplashHotPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  @Override
  public void injectMembers(SplashHotPresenter instance) {
    // The base-class field is injected before the subclass field, matching the factory's order.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  /**
   * Writes the field directly, which works because mSPHelper is package-private and this class
   * shares its package.
   */
  public static void injectMSPHelper(SplashHotPresenter instance, NoClearSPHelper mSPHelper) {
    instance.mSPHelper = mSPHelper;
  }
}
