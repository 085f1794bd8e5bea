package com.sr.clean.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures from their addresses into image views.
 */
public class GlideUtils {

    public static void loadImage(Activity activity, String url, ImageView imageView) {
        // Glide.with(activity) ties the load to the activity's life, so it stops when the activity
        // is destroyed.
        Glide.with(activity).load(url).into(imageView);
    }
}
