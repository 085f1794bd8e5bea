package com.sr.clean.ui.main.d;

/**
 * Told when a clean animation's finish stage shows and when it ends.
 */
public interface VisibilityCallback {
    /**
     * Called when the finish stage appears.
     */
    void onShow();

    /**
     * Called when that stage ends.
     */
    void onHide();
}
