package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PhoneAccessPresenter: the constructor first, then the inherited model, then the prefs
 * helper.
 */
public final class PhoneAccessPresenter_Factory implements Factory<PhoneAccessPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<MainModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public PhoneAccessPresenter_Factory(Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public PhoneAccessPresenter get() {
    PhoneAccessPresenter instance = new PhoneAccessPresenter(activityProvider.get());
    // The members are set after the constructor, so the constructor sees both as null.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    PhoneAccessPresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static PhoneAccessPresenter_Factory create(Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    return new PhoneAccessPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }

  /**
   * Only runs the constructor. A caller must set mModel and mSPHelper itself.
   */
  public static PhoneAccessPresenter newInstance(RxAppCompatActivity activity) {
    return new PhoneAccessPresenter(activity);
  }
}
