/*
 * Dagger members injector for QQVideoFragment: injectMembers calls injectPresenter, which pulls a
 * QQVideoPresenter from the provider given at construction and hands it to the base-fragment
 * helper that assigns the presenter field.
 */
package com.sr.clean.ui.main.fragment;

import com.sr.clean.base.BaseFragment_MembersInjector;
import com.sr.clean.ui.main.presenter.QQVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QQVideoFragmentPresenterInjector implements MembersInjector<QQVideoFragment> {
  private final Provider<QQVideoPresenter> presenterProvider;

  public QQVideoFragmentPresenterInjector(Provider<QQVideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QQVideoFragment> create(
      Provider<QQVideoPresenter> presenterProvider) {
    return new QQVideoFragmentPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QQVideoFragment instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(QQVideoFragment instance) {
    // Each injection calls get() again, so scoping of the provider's binding decides instance
    // sharing.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());}
}
