package com.sr.clean.callback;

/**
 * Told each background colour of an animation as it changes.
 */
public interface OnColorChangeListener {
    void onColorChange(int color);
}
