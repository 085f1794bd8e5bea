package com.sr.clean.ui.localpush;

import com.sr.common.utils.ShareSdkInitUtil;

/**
 * Reports the use of a function to the statistics side.
 */
public class EventTracker {

    /**
     * One shared tracker for the whole process.
     */
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String event) {
        // The event name goes in as both name and label; the other fields stay empty.
        ShareSdkInitUtil.onEvent(event, event, "", "");
    }
}
