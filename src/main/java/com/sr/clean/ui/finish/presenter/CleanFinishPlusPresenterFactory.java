package com.sr.clean.ui.finish.presenter;

/**
 * Builds the presenter without its model; the members injector sets that afterwards.
 */
public final class CleanFinishPlusPresenterFactory {
  private CleanFinishPlusPresenterFactory() {
  }

  public static CleanFinishPlusPresenter newInstance() {
    return new CleanFinishPlusPresenter();
  }
}
