/*
 * Creates FileManagerHomePresenter objects for Dagger from three providers. The activity feeds the
 * constructor, the model goes to RxPresenter_MembersInjector.injectMModel, and the NoClearSPHelper
 * goes to FileManagerHomePresenter_MembersInjector.injectMSPHelper, which assigns the mSPHelper
 * field directly. get runs these steps in that order, so the presenter is complete only when
 * returned. newInstance skips both injections.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManagerHomePresenter_Factory implements Factory<FileManagerHomePresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<MainModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public FileManagerHomePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public FileManagerHomePresenter get() {
    // Construction comes first because both injection steps write into an existing instance.
    FileManagerHomePresenter instance = new FileManagerHomePresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    // Every get call queries each provider again, so whether presenters share a model or helper
    // depends on how those providers are scoped.
    FileManagerHomePresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static FileManagerHomePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new FileManagerHomePresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }

  public static FileManagerHomePresenter newInstance(RxAppCompatActivity activity) {
    return new FileManagerHomePresenter(activity);
  }
}
