/*
 * Single-method callback that passes one int value, named which.
 */
package com.sr.clean.ui.newclean.callback;

public interface IntCallback {
    void onSelected(int which);
}
