package com.sr.clean.ui.newclean.presenter;

public final class MinePresenterFactory {
  private MinePresenterFactory() {
  }

  /**
   * Returns a presenter without its model; inject it before use.
   */
  public static MinePresenter newPresenter() {
    return new MinePresenter();
  }
}
