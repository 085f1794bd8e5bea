package com.sr.clean.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public final class MainModelFactory {
  private MainModelFactory() {
  }

  /**
   * No field injection here; apiUserService stays null until set.
   */
  public static MainModel newInstance(RxAppCompatActivity activity) {
    return new MainModel(activity);
  }
}
