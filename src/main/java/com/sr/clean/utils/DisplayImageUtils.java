package com.sr.clean.utils;

import android.content.pm.PackageManager;
import android.widget.ImageView;

/**
 * Shows an installed app's icon by its package name.
 */
public class DisplayImageUtils {
    /**
     * Holds no state; one eagerly made instance serves every caller.
     */
    private static final DisplayImageUtils instance = new DisplayImageUtils();

    private DisplayImageUtils() {
    }

    public static DisplayImageUtils getInstance() {
        return instance;
    }

    /** Leaves the view's own image when the package is not installed. */
    public void displayImage(String pkg, ImageView imageView) {
        try {
            PackageManager pm = imageView.getContext().getPackageManager();
            // getApplicationIcon throws for a missing package before anything is set.
            imageView.setImageDrawable(pm.getApplicationIcon(pkg));
        } catch (PackageManager.NameNotFoundException e) {
        }
    }
}
