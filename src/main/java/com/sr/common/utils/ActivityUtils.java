package com.sr.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Window set-up shared by the full-screen tool pages.
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Lets the page draw behind a transparent status bar while its content view keeps clear of it.
     * Call after the content view is set.
     */
    public static void setupActivity(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the page's own root; with no content view set
        // yet, only the window flags apply.
        View root = content == null ? null : content.getChildAt(0);
        if (root != null) {
            // fitsSystemWindows pads the root by the status bar inset, keeping content clear of
            // the bar drawn over it; requestApplyInsets makes this take effect on a view already
            // attached.
            root.setFitsSystemWindows(true);
            root.requestApplyInsets();
        }
    }

    /**
     * Lets the page draw edge to edge behind a transparent status bar; the page's own layout
     * decides what keeps clear of it.
     */
    public static void setupWindow(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Transparent status bar for a page whose toolbar keeps clear of it by its own top margin. */
    public static void setStatusBar(Activity activity) {
        setupWindow(activity);
    }

    /** Same as {@link #setStatusBar(Activity)}, under the name the whole-disk scan page calls. */
    public static void setupStatusBar(Activity activity) {
        setupWindow(activity);
    }
}
