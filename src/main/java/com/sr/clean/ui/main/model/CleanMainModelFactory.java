package com.sr.clean.ui.main.model;

import com.trello.rxlifecycle2.components.support.c;

public final class CleanMainModelFactory {
  private CleanMainModelFactory() {
  }

  /**
   * No field injection here; apiService stays null until set.
   */
  public static CleanMainModel create(c fragment) {
    return new CleanMainModel(fragment);
  }
}
