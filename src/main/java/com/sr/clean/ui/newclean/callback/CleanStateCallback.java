/*
 * Callback with two no-argument hooks, onStart and onFinish.
 */
package com.sr.clean.ui.newclean.callback;

public interface CleanStateCallback {
    void onStart();
    void onFinish();
}
