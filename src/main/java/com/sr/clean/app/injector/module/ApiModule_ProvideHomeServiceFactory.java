package com.sr.clean.app.injector.module;

import com.sr.clean.api.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideHomeServiceFactory implements Factory<UserApiService> {
  private final ApiModule module;

  public ApiModule_ProvideHomeServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public UserApiService get() {
    // Each get() calls the module again and this factory keeps no instance. A null service throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideHomeService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideHomeServiceFactory create(ApiModule module) {
    return new ApiModule_ProvideHomeServiceFactory(module);
  }
}
