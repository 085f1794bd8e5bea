/*
 * Dagger factory for CleanModel. get builds a new model from the lifecycle provider on each call,
 * with no caching. The static create and newInstance helpers return a factory or a directly
 * constructed model.
 */
package com.sr.clean.ui.newclean.members;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanModel_Factory implements Factory<CleanModel> {
  private final Provider<com.trello.rxlifecycle2.components.support.c> providerLifecycle;

  public CleanModel_Factory(Provider<com.trello.rxlifecycle2.components.support.c> providerLifecycle) {
    this.providerLifecycle = providerLifecycle;
  }

  @Override
  public CleanModel get() {
    // The provider is queried once per instance, so any sharing or scoping of the lifecycle object
    // is decided by the provider.
    return new CleanModel(providerLifecycle.get());
  }

  public static CleanModel_Factory create(Provider<com.trello.rxlifecycle2.components.support.c> providerLifecycle) {
    return new CleanModel_Factory(providerLifecycle);
  }

  public static CleanModel newInstance(com.trello.rxlifecycle2.components.support.c lifecycleProvider) {
    return new CleanModel(lifecycleProvider);
  }
}
