/*
 * Dagger factory for QQVideoPresenter: it calls the no-argument constructor, then injects the
 * model inherited from RxPresenter using the provider.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.CleanMainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 通过规则生成的class
 */
public final class QQVideoPresenter_Factory implements Factory<QQVideoPresenter> {
  private final Provider<CleanMainModel> mModelProvider;

  public QQVideoPresenter_Factory(Provider<CleanMainModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public QQVideoPresenter get() {
    QQVideoPresenter instance = new QQVideoPresenter();
    // A value is taken from the provider on every get call and set after the presenter is built.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static QQVideoPresenter_Factory create(Provider<CleanMainModel> mModelProvider) {
    return new QQVideoPresenter_Factory(mModelProvider);
  }

  /**
   * Builds the presenter without setting its model.
   */
  public static QQVideoPresenter newInstance() {
    return new QQVideoPresenter();
  }
}
