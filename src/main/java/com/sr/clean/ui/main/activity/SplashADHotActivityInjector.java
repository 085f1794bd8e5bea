/*
 * Supplies a SplashADHotActivity with a SplashHotPresenter via Dagger's MembersInjector contract.
 * Unlike SplashADActivityInjector, it keeps only a presenter provider and sets no spHelper;
 * injectMembers takes one presenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.SplashHotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashADHotActivityInjector implements MembersInjector<SplashADHotActivity> {
  private final Provider<SplashHotPresenter> presenterProvider;

  public SplashADHotActivityInjector(Provider<SplashHotPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashADHotActivity> create(Provider<SplashHotPresenter> presenterProvider) {
    return new SplashADHotActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashADHotActivity instance) {
    // The provider is consulted once per injection, not when the injector is created.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
