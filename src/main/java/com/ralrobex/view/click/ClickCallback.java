package com.ralrobex.view.click;

import android.view.View;

/**
 * A click that got past {@link DebouncedClickListener}.
 */
public interface ClickCallback {
    /**
     * Runs on the main thread, as View click listeners do.
     */
    void onViewClick(View v);
}
