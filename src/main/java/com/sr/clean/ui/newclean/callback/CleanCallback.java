/*
 * No-argument callback with a single confirm hook, onConfirm.
 */
package com.sr.clean.ui.newclean.callback;

public interface CleanCallback {
    void onConfirm();
}
