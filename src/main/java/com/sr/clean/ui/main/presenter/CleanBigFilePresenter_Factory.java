package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.CleanBigFileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanBigFilePresenter_Factory implements Factory<CleanBigFilePresenter> {
  private final Provider<CleanBigFileModel> mModelProvider;

  public CleanBigFilePresenter_Factory(Provider<CleanBigFileModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public CleanBigFilePresenter get() {
    CleanBigFilePresenter instance = new CleanBigFilePresenter();
    // The model is set after construction, so the constructor can't reach mModel.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static CleanBigFilePresenter_Factory create(Provider<CleanBigFileModel> mModelProvider) {
    return new CleanBigFilePresenter_Factory(mModelProvider);
  }

  /**
   * No model is set here; the caller must inject it.
   */
  public static CleanBigFilePresenter newInstance() {
    return new CleanBigFilePresenter();
  }
}
