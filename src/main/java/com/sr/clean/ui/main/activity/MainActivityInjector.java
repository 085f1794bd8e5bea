/*
 * Fills two dependencies of a MainActivity under Dagger's MembersInjector contract. The injector
 * keeps a MainPresenter provider and a NoClearSPHelper provider; injectMembers first passes a
 * presenter to BaseActivity_MembersInjector.injectMPresenter, then writes a helper into the
 * activity's spHelper field through the static injectSpHelper.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.MainPresenter;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  public MainActivityInjector(
      Provider<MainPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    return new MainActivityInjector(presenterProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Both providers are queried on every injection, presenter first and helper second; if the
    // presenter step throws, spHelper is left unset.
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Static so a helper can be set on any MainActivity without an injector; it writes the field
   * directly, with no null check, so a null helper is stored as given.
   */
  public static void injectSpHelper(MainActivity instance, NoClearSPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
