package com.sr.clean.ui.newclean.presenter;

public final class NewPlusCleanMainPresenterFactory {
  private NewPlusCleanMainPresenterFactory() {
  }

  /**
   * Returns a presenter with no spHelper or model; showStartDialogs needs spHelper injected first.
   */
  public static NewPlusCleanMainPresenter newPresenter() {
    return new NewPlusCleanMainPresenter();
  }
}
