package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PhoneAccessPresenter's injected fields on an instance that is already built.
 */
public final class PhoneAccessPresenter_MembersInjector implements MembersInjector<PhoneAccessPresenter> {
  private final Provider<MainModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public PhoneAccessPresenter_MembersInjector(Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<PhoneAccessPresenter> create(Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new PhoneAccessPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  @Override
  public void injectMembers(PhoneAccessPresenter instance) {
    // Model first, then helper, the same order the factory uses.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  /**
   * Static so the factory can set the field without an injector instance.
   */
  public static void injectMSPHelper(PhoneAccessPresenter instance, NoClearSPHelper mSPHelper) {
    instance.mSPHelper = mSPHelper;
  }
}
