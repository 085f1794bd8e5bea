package com.sr.clean.ui.main.model;

import com.sr.clean.api.UserApiService;

public final class CleanMainModelMembersInjector {
  private CleanMainModelMembersInjector() {
  }

  public static void injectApiService(CleanMainModel instance, UserApiService apiService) {
    // Direct write, so apiService must not become private.
    instance.apiService = apiService;
  }
}
