package com.sr.clean.ui.main.presenter;

/**
 * Builds the presenter; the fragment component injects its model afterwards.
 */
public final class WXCleanImgPresenter_Factory {

  /**
   * Each call builds a new presenter; nothing is cached.
   */
  public static WXCleanImgPresenter newInstance() {
    return new WXCleanImgPresenter();
  }
}
