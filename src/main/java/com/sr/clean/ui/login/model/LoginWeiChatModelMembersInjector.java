/*
 * Assigns gson and application on an existing LoginWeiChatModel. injectMembers takes one value
 * from each provider and passes it to the static setters, which LoginWeiChatModelFactory also
 * calls directly. The setters store exactly what they receive, null included, and they reach the
 * package-private fields only because they share the model's package.
 */
package com.sr.clean.ui.login.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWeiChatModelMembersInjector implements MembersInjector<LoginWeiChatModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginWeiChatModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LoginWeiChatModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LoginWeiChatModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LoginWeiChatModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(LoginWeiChatModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoginWeiChatModel instance,
      Application application) {
    instance.application = application;
  }
}
