package com.sr.clean.ui.main.model;

import com.sr.clean.api.UserApiService;

public final class QuestionReportModelMembersInjector {
  private QuestionReportModelMembersInjector() {
  }

  public static void injectApiUserService(QuestionReportModel instance, UserApiService apiUserService) {
    // Direct write, so apiUserService must not become private.
    instance.apiUserService = apiUserService;
  }
}
