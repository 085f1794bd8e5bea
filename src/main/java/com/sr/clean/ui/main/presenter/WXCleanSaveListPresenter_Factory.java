package com.sr.clean.ui.main.presenter;

/**
 * Builds the presenter; the fragment component injects its model afterwards.
 */
public final class WXCleanSaveListPresenter_Factory {

  /**
   * Each call builds a new presenter; nothing is cached.
   */
  public static WXCleanSaveListPresenter newInstance() {
    return new WXCleanSaveListPresenter();
  }
}
