/*
 * Dagger members injector that sets CleanPresenter's apiService field from a provider. Its static
 * injectApiService is reused by the subclass factories and injectors to fill the field those
 * subclasses inherit.
 */
package com.sr.clean.ui.newclean.members;

import com.sr.clean.api.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanPresenter_MembersInjector implements MembersInjector<CleanPresenter> {
  private final Provider<UserApiService> apiService;

  public CleanPresenter_MembersInjector(Provider<UserApiService> apiService) {
    this.apiService = apiService;
  }

  public static MembersInjector<CleanPresenter> create(Provider<UserApiService> apiService) {
    return new CleanPresenter_MembersInjector(apiService);
  }

  @Override
  public void injectMembers(CleanPresenter instance) {
    // A value is fetched from the provider on every injection rather than being cached here.
    injectApiService(instance, apiService.get());
  }

  public static void injectApiService(CleanPresenter instance, UserApiService apiService) {
    instance.apiService = apiService;
  }
}
