/*
 * Single-method callback that hands one boolean result back to its caller.
 */
package com.sr.clean.ui.newclean.callback;

public interface BooleanCallback {
    void onResult(boolean result);
}
