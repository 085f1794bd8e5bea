/*
 * Sets the two @Inject fields of an existing BindPhoneManualModel. injectMembers pulls one value
 * from each provider and delegates to the static setters, which the factory also calls directly.
 * The setters assign whatever they are given, including null. They can reach the package-private
 * fields only because they share the model's package.
 */
package com.sr.clean.ui.login.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneManualModelMembersInjector implements MembersInjector<BindPhoneManualModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindPhoneManualModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BindPhoneManualModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindPhoneManualModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BindPhoneManualModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(BindPhoneManualModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BindPhoneManualModel instance,
      Application application) {
    instance.application = application;
  }
}
