/*
 * Dagger members injector that sets the model field inherited from RxPresenter on an existing
 * QQImgPresenter, taking a value from the provider on each call.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.CleanMainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 通过注解生成的class
 */
public final class QQImgPresenter_MembersInjector
    implements MembersInjector<QQImgPresenter> {
  private final Provider<CleanMainModel> mModelProvider;

  public QQImgPresenter_MembersInjector(Provider<CleanMainModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<QQImgPresenter> create(Provider<CleanMainModel> mModelProvider) {
    return new QQImgPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(QQImgPresenter instance) {
    // QQImgPresenter adds no injected fields of its own, so only the base model is set.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
