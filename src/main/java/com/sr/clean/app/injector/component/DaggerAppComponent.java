/*
 * Dagger-style implementation of AppComponent. A Builder collects the ApiModule, and build
 * constructs the component. initialize wraps the module's UserApiService factory in a DoubleCheck
 * provider, so getApiUserService returns one cached instance for the component's lifetime.
 * AppModule is accepted by the builder but never stored, and inject(Application) has no body, so
 * it fills nothing.
 */
package com.sr.clean.app.injector.component;

import android.app.Application;

import com.sr.clean.api.UserApiService;
import com.sr.clean.app.injector.module.ApiModule;
import com.sr.clean.app.injector.module.ApiModule_ProvideHomeServiceFactory;
import com.sr.clean.app.injector.module.AppModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<UserApiService> provideHomeServiceProvider;

  private DaggerAppComponent(ApiModule apiModule) {
    initialize(apiModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ApiModule apiModule) {
    // DoubleCheck calls the factory on the first get and caches the result for later calls, which
    // gives the @Singleton scope per component instance.
    this.provideHomeServiceProvider = DoubleCheck.provider(ApiModule_ProvideHomeServiceFactory.create(apiModule));
  }

  @Override
  public UserApiService getApiUserService() {
    return provideHomeServiceProvider.get();
  }

  @Override
  public void inject(Application application) {
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {
    }

    @Deprecated
    public Builder appModule(AppModule module) {
      // Only rejects null; the module is not kept, so nothing from AppModule reaches the
      // component.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder apiModule(ApiModule module) {
      this.apiModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when apiModule was never set, so the builder's apiModule
      // method must be called before build.
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      return new DaggerAppComponent(apiModule);
    }
  }
}
