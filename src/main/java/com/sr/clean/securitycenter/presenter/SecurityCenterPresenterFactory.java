/*
 * Creates SecurityCenterPresenterImpl objects with the no-argument constructor, then fills the
 * bubbleUseCase field with a MinePresenter from the provider by reusing
 * SecurityCenterPresenterInjector.setModel. Every get call builds and fills a new instance.
 */
package com.sr.clean.securitycenter.presenter;

import com.sr.clean.ui.newclean.members.MinePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityCenterPresenterFactory implements Factory<SecurityCenterPresenterImpl> {
  /**
   * Despite its name, this yields MinePresenter values, which end up in bubbleUseCase.
   */
  private final Provider<MinePresenter> modelProvider;

  public SecurityCenterPresenterFactory(Provider<MinePresenter> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public SecurityCenterPresenterImpl get() {
    SecurityCenterPresenterImpl instance =
        new SecurityCenterPresenterImpl();
    // Reusing the injector's static setter keeps the field assignment in one place, so a change to
    // the target field only has to be made there.
    SecurityCenterPresenterInjector.setModel(instance, modelProvider.get());
    return instance;
  }

  public static SecurityCenterPresenterFactory create(Provider<MinePresenter> modelProvider) {
    return new SecurityCenterPresenterFactory(modelProvider);
  }

  /**
   * Returns an instance whose bubbleUseCase has not been set by this factory; only get assigns it.
   */
  public static SecurityCenterPresenterImpl newSecurityCenterPresenterImpl() {
    return new SecurityCenterPresenterImpl();
  }
}
