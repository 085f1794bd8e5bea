/*
 * Gives a WhiteListInstallPackgeManageActivity its WhiteListIntallPackagePresenter through
 * Dagger's MembersInjector contract. The injector stores the presenter provider passed to create
 * or the constructor, and each injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.WhiteListIntallPackagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhiteListInstallPackgeManageActivityInjector
    implements MembersInjector<WhiteListInstallPackgeManageActivity> {
  private final Provider<WhiteListIntallPackagePresenter> presenterProvider;

  public WhiteListInstallPackgeManageActivityInjector(
      Provider<WhiteListIntallPackagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WhiteListInstallPackgeManageActivity> create(
      Provider<WhiteListIntallPackagePresenter> presenterProvider) {
    return new WhiteListInstallPackgeManageActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WhiteListInstallPackgeManageActivity instance) {
    // The presenter is requested at injection time, once per call, so building this injector
    // resolves no dependency and a null provider is only noticed here.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
