package com.sr.clean.ui.main.c;

/**
 * Event posted when a clean has finished; enabled tells the listeners the junk state changed.
 */
public class ToggleState {
    /**
     * True when the clean changed the junk state.
     */
    private boolean enabled;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
