/*
 * Fills two dependencies of a SplashADActivity under Dagger's MembersInjector contract. The
 * injector keeps a SplashPresenter provider and a NoClearSPHelper provider; injectMembers passes a
 * presenter to BaseActivity_MembersInjector.injectMPresenter and then sets the activity's spHelper
 * field through the static injectSpHelper.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.SplashPresenter;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashADActivityInjector implements MembersInjector<SplashADActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  public SplashADActivityInjector(
      Provider<SplashPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<SplashADActivity> create(
      Provider<SplashPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    return new SplashADActivityInjector(presenterProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(SplashADActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The helper is fetched and set after the presenter step; an exception from the presenter
    // provider or injectMPresenter leaves spHelper unassigned.
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Static so the field can be set on any SplashADActivity without building an injector; it
   * assigns directly and does not check for null, so a null helper is stored unchanged.
   */
  public static void injectSpHelper(SplashADActivity instance, NoClearSPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
