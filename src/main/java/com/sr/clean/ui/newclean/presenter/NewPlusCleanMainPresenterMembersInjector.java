package com.sr.clean.ui.newclean.presenter;

import com.sr.clean.utils.prefs.NoClearSPHelper;

public final class NewPlusCleanMainPresenterMembersInjector {
  private NewPlusCleanMainPresenterMembersInjector() {
  }

  /**
   * Writes the package-private field directly; it must run before showStartDialogs.
   */
  public static void injectSpHelper(NewPlusCleanMainPresenter instance, NoClearSPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
