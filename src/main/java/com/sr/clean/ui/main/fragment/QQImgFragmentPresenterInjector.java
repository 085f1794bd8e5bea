/*
 * Dagger members injector for QQImgFragment: injectMembers delegates to injectPresenter, which
 * takes a QQImgPresenter from the stored provider and passes it to the shared base-fragment helper
 * that sets the presenter field.
 */
package com.sr.clean.ui.main.fragment;

import com.sr.clean.base.BaseFragment_MembersInjector;
import com.sr.clean.ui.main.presenter.QQImgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QQImgFragmentPresenterInjector implements MembersInjector<QQImgFragment> {
  private final Provider<QQImgPresenter> presenterProvider;

  public QQImgFragmentPresenterInjector(Provider<QQImgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QQImgFragment> create(
      Provider<QQImgPresenter> presenterProvider) {
    return new QQImgFragmentPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QQImgFragment instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(QQImgFragment instance) {
    // The provider is asked on every injection, and its binding decides whether the presenter is
    // new or shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());}
}
