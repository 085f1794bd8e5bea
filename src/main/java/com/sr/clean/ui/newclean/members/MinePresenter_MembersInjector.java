/*
 * Dagger members injector for MinePresenter that fills two fields from one provider, the inherited
 * apiService first and then the subclass's userApiService.
 */
package com.sr.clean.ui.newclean.members;

import com.sr.clean.api.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<UserApiService> apiService;

  public MinePresenter_MembersInjector(Provider<UserApiService> apiService) {
    this.apiService = apiService;
  }

  public static MembersInjector<MinePresenter> create(Provider<UserApiService> apiService) {
    return new MinePresenter_MembersInjector(apiService);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    CleanPresenter_MembersInjector.injectApiService(instance, apiService.get());
    injectApiService(instance, apiService.get());
  }

  /**
   * Static, so MinePresenter_Factory can set userApiService without creating an injector instance.
   */
  public static void injectApiService(MinePresenter instance, UserApiService apiService) {
    instance.userApiService = apiService;
  }
}
