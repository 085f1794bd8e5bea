/*
 * Immutable wrapper around a primitive boolean, so unlike BooleanHolder it can never hold null.
 */
package com.sr.clean.ui.tool.notify.model;

public class FlagHolder {
    private boolean enabled = false;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

}
