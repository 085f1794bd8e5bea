package com.sr.clean.ui.newclean.members;

/**
 * Asks for an outside-the-app scene while the app is in the background: "wifi" when Wi-Fi has
 * connected, "power" when charging has started.
 */
public class NetworkStateEvent {

    /**
     * Kept as given; the code does not check it against "wifi" or "power".
     */
    private final String type;

    public NetworkStateEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
