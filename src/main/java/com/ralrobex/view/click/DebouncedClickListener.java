package com.ralrobex.view.click;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to its {@link ClickCallback} unless it follows the last one within
 * {@link #MIN_INTERVAL} ms (a double tap opens one page, not two).
 */
public class DebouncedClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 500L;

    private final ClickCallback callback;
    /**
     * Starts at 0, so the first click passes. The interval is kept per listener instance.
     */
    private long lastClickTime;

    public DebouncedClickListener(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // elapsedRealtime ignores wall-clock changes. E.g. clicks at 1000 and 1300 ms: the second
        // is dropped and does not move lastClickTime, so 1600 passes.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastClickTime = now;
        if (callback != null) {
            callback.onViewClick(v);
        }
    }
}
