/*
 * Dagger factory that builds a QQImgPresenter with its no-argument constructor and then sets the
 * model inherited from RxPresenter from the provider.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.CleanMainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 通过规则生成的class
 */
public final class QQImgPresenter_Factory implements Factory<QQImgPresenter> {
  private final Provider<CleanMainModel> mModelProvider;

  public QQImgPresenter_Factory(Provider<CleanMainModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public QQImgPresenter get() {
    QQImgPresenter instance = new QQImgPresenter();
    // Each get call takes a new model from the provider and injects it after construction.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static QQImgPresenter_Factory create(Provider<CleanMainModel> mModelProvider) {
    return new QQImgPresenter_Factory(mModelProvider);
  }

  /**
   * Constructs only, with no model injected.
   */
  public static QQImgPresenter newInstance() {
    return new QQImgPresenter();
  }
}
