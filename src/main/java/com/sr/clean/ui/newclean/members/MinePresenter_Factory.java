/*
 * Dagger factory for MinePresenter. It constructs the presenter with the lifecycle provider, then
 * injects the UserApiService provider into two fields: the inherited apiService and
 * MinePresenter's own userApiService.
 */
package com.sr.clean.ui.newclean.members;

import com.sr.clean.api.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<com.trello.rxlifecycle2.components.support.c> providerLifecycle;
  private final Provider<UserApiService> providerApiService;

  public MinePresenter_Factory(
      Provider<com.trello.rxlifecycle2.components.support.c> providerLifecycle,
      Provider<UserApiService> providerApiService) {
    this.providerLifecycle = providerLifecycle;
    this.providerApiService = providerApiService;
  }

  @Override
  public MinePresenter get() {
    MinePresenter instance = new MinePresenter(providerLifecycle.get());
    // Each injection calls providerApiService.get() separately, so the two fields hold one shared
    // instance only if the provider returns the same object.
    CleanPresenter_MembersInjector.injectApiService(instance, providerApiService.get());
    MinePresenter_MembersInjector.injectApiService(instance, providerApiService.get());
    return instance;
  }

  public static MinePresenter_Factory create(
      Provider<com.trello.rxlifecycle2.components.support.c> providerLifecycle,
      Provider<UserApiService> providerApiService) {
    return new MinePresenter_Factory(providerLifecycle, providerApiService);
  }

  /**
   * Construction only; neither service field is injected here.
   */
  public static MinePresenter newInstance(com.trello.rxlifecycle2.components.support.c lifecycleProvider) {
    return new MinePresenter(lifecycleProvider);
  }
}
