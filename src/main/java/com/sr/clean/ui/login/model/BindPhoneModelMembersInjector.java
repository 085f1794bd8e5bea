/*
 * Fills gson and application on a BindPhoneModel that already exists. injectMembers reads each
 * provider once and calls the static setters, and BindPhoneModelFactory also uses those setters
 * directly. The setters write the given value as is, null included, and they depend on being in
 * the model's package to reach its package-private fields.
 */
package com.sr.clean.ui.login.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneModelMembersInjector implements MembersInjector<BindPhoneModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindPhoneModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BindPhoneModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindPhoneModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BindPhoneModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(BindPhoneModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BindPhoneModel instance, Application application) {
    instance.application = application;
  }
}
