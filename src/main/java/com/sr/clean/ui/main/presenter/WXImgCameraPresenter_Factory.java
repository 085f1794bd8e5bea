package com.sr.clean.ui.main.presenter;

/**
 * Builds the presenter; the fragment component injects its model afterwards.
 */
public final class WXImgCameraPresenter_Factory {

  /**
   * Each call builds a new presenter; nothing is cached.
   */
  public static WXImgCameraPresenter newInstance() {
    return new WXImgCameraPresenter();
  }
}
