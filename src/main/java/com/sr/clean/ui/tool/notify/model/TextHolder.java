/*
 * Immutable wrapper for a single string, set by the constructor.
 */
package com.sr.clean.ui.tool.notify.model;

public class TextHolder {
    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
