/*
 * Builds WXVideoCleanSaveListPresenter for the injector in two steps: first the no-argument
 * constructor, then RxPresenter_MembersInjector sets the inherited model from a CleanMainModel the
 * provider supplies on each get() call. create wraps a provider in a new factory.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.CleanMainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXVideoCleanSaveListPresenter_Factory implements Factory<WXVideoCleanSaveListPresenter> {
  private final Provider<CleanMainModel> mModelProvider;

  public WXVideoCleanSaveListPresenter_Factory(Provider<CleanMainModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public WXVideoCleanSaveListPresenter get() {
    WXVideoCleanSaveListPresenter instance = new WXVideoCleanSaveListPresenter();
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static WXVideoCleanSaveListPresenter_Factory create(
      Provider<CleanMainModel> mModelProvider) {
    return new WXVideoCleanSaveListPresenter_Factory(mModelProvider);
  }

  /**
   * Skips the model step, so the returned presenter's model is not set here.
   */
  public static WXVideoCleanSaveListPresenter newInstance() {
    return new WXVideoCleanSaveListPresenter();
  }
}
