/*
 * Dagger members injector for CleanResultPresenter. That class declares no injected fields of its
 * own, so injection only fills its inherited apiService by delegating to CleanPresenter's
 * injector.
 */
package com.sr.clean.ui.newclean.members;

import com.sr.clean.api.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanResultPresenter_MembersInjector implements MembersInjector<CleanResultPresenter> {
  private final Provider<UserApiService> apiService;

  public CleanResultPresenter_MembersInjector(Provider<UserApiService> apiService) {
    this.apiService = apiService;
  }

  public static MembersInjector<CleanResultPresenter> create(Provider<UserApiService> apiService) {
    return new CleanResultPresenter_MembersInjector(apiService);
  }

  @Override
  public void injectMembers(CleanResultPresenter instance) {
    CleanPresenter_MembersInjector.injectApiService(instance, apiService.get());
  }
}
