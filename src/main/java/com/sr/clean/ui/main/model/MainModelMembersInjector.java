package com.sr.clean.ui.main.model;

import com.sr.clean.api.UserApiService;

public final class MainModelMembersInjector {
  private MainModelMembersInjector() {
  }

  public static void injectApiUserService(MainModel instance, UserApiService apiUserService) {
    // Direct write, so apiUserService must not become private.
    instance.apiUserService = apiUserService;
  }
}
