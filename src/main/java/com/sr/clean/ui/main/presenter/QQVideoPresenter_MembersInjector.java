/*
 * Dagger members injector for QQVideoPresenter that fills the model field inherited from
 * RxPresenter on an existing instance from the provider.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.CleanMainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 通过注解生成的class
 */
public final class QQVideoPresenter_MembersInjector
    implements MembersInjector<QQVideoPresenter> {
  private final Provider<CleanMainModel> mModelProvider;

  public QQVideoPresenter_MembersInjector(Provider<CleanMainModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<QQVideoPresenter> create(Provider<CleanMainModel> mModelProvider) {
    return new QQVideoPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(QQVideoPresenter instance) {
    // Only the base model is injected; no other fields of this presenter are set here.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
