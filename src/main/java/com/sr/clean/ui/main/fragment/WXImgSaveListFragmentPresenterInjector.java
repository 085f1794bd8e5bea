/*
 * Dagger members injector for WXImgSaveListFragment, supplying a WXCleanSaveListPresenter: create
 * and the constructor keep the provider, and injectMembers goes through injectPresenter, which
 * takes one presenter per call and passes it to the base-fragment helper that assigns the
 * presenter field.
 */
package com.sr.clean.ui.main.fragment;

import com.sr.clean.base.BaseFragment_MembersInjector;
import com.sr.clean.ui.main.presenter.WXCleanSaveListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXImgSaveListFragmentPresenterInjector implements MembersInjector<WXImgSaveListFragment> {
  private final Provider<WXCleanSaveListPresenter> presenterProvider;

  public WXImgSaveListFragmentPresenterInjector(
      Provider<WXCleanSaveListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WXImgSaveListFragment> create(
      Provider<WXCleanSaveListPresenter> presenterProvider) {
    return new WXImgSaveListFragmentPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WXImgSaveListFragment instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(WXImgSaveListFragment instance) {
    // get() runs on each injection; whether the result is new or shared is up to the provider's
    // binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());}
}
