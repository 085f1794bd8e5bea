/*
 * Assigns a MinePresenter to the bubbleUseCase field of a SecurityCenterPresenterImpl, either
 * through injectMembers with a stored provider or directly through the static setModel that
 * SecurityCenterPresenterFactory also calls.
 */
package com.sr.clean.securitycenter.presenter;

import com.sr.clean.ui.newclean.members.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/** A {@link MembersInjector} for {@link SecurityCenterPresenterImpl}. */
public final class SecurityCenterPresenterInjector
    implements MembersInjector<SecurityCenterPresenterImpl> {
  /**
   * Used only by injectMembers; setModel takes its value as an argument instead.
   */
  private final Provider<MinePresenter> modelProvider;

  public SecurityCenterPresenterInjector(Provider<MinePresenter> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SecurityCenterPresenterImpl> create(
      Provider<MinePresenter> modelProvider) {
    return new SecurityCenterPresenterInjector(modelProvider);
  }

  @Override
  public void injectMembers(SecurityCenterPresenterImpl instance) {
    // The provider is read on every call, so each injection assigns whatever MinePresenter it
    // returns then.
    setModel(instance, modelProvider.get());
  }

  /**
   * Static so that the factory can fill new instances without creating an injector.
   */
  public static void setModel(
      SecurityCenterPresenterImpl instance, MinePresenter model) {
    // A direct field write, so bubbleUseCase must stay reachable from this package for this line
    // to compile.
    instance.bubbleUseCase = model;
  }
}
