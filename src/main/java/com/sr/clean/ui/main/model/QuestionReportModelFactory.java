package com.sr.clean.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public final class QuestionReportModelFactory {
  private QuestionReportModelFactory() {
  }

  /**
   * No field injection here; apiUserService stays null until set.
   */
  public static QuestionReportModel newInstance(RxAppCompatActivity activity) {
    return new QuestionReportModel(activity);
  }
}
