/*
 * Dagger factory that builds CleanResultPresenter in two steps: constructor injection of the
 * lifecycle provider, then field injection of the inherited apiService through CleanPresenter's
 * injector. get repeats both steps on every call.
 */
package com.sr.clean.ui.newclean.members;

import com.sr.clean.api.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanResultPresenter_Factory implements Factory<CleanResultPresenter> {
  private final Provider<com.trello.rxlifecycle2.components.support.c> providerLifecycle;
  private final Provider<UserApiService> providerApiService;

  public CleanResultPresenter_Factory(
      Provider<com.trello.rxlifecycle2.components.support.c> providerLifecycle,
      Provider<UserApiService> providerApiService) {
    this.providerLifecycle = providerLifecycle;
    this.providerApiService = providerApiService;
  }

  @Override
  public CleanResultPresenter get() {
    CleanResultPresenter instance = new CleanResultPresenter(providerLifecycle.get());
    // Field injection has to follow construction because it writes into the instance that was just
    // created.
    CleanPresenter_MembersInjector.injectApiService(instance, providerApiService.get());
    return instance;
  }

  public static CleanResultPresenter_Factory create(
      Provider<com.trello.rxlifecycle2.components.support.c> providerLifecycle,
      Provider<UserApiService> providerApiService) {
    return new CleanResultPresenter_Factory(providerLifecycle, providerApiService);
  }

  /**
   * newInstance only constructs the presenter; it does no field injection, so apiService is left
   * for the caller to set.
   */
  public static CleanResultPresenter newInstance(com.trello.rxlifecycle2.components.support.c lifecycleProvider) {
    return new CleanResultPresenter(lifecycleProvider);
  }
}
