package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NetWorkPresenter's injected fields on an instance that is already built.
 */
public final class NetWorkPresenter_MembersInjector implements MembersInjector<NetWorkPresenter> {
  private final Provider<MainModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public NetWorkPresenter_MembersInjector(Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<NetWorkPresenter> create(Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new NetWorkPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  @Override
  public void injectMembers(NetWorkPresenter instance) {
    // Model first, then helper, the same order the factory uses.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  /**
   * Static so the factory can set the field without an injector instance.
   */
  public static void injectMSPHelper(NetWorkPresenter instance, NoClearSPHelper mSPHelper) {
    instance.mSPHelper = mSPHelper;
  }
}
