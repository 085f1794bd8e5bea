package com.sr.common.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

/**
 * Android 8.0 throws when a translucent or floating activity asks for a fixed orientation; these
 * two calls find such an activity and drop its orientation request before it is created.
 */
public class OrientationUtil {

    private OrientationUtil() {
    }

    /** Whether the activity's theme makes it translucent, floating or swipe-to-dismiss. */
    public static boolean needsOrientationFix(Activity activity) {
        // This order fixes the indexes read below: 0 translucent, 1 floating, 2 swipe-to-dismiss.
        TypedArray array = activity.obtainStyledAttributes(new int[]{
                android.R.attr.windowIsTranslucent,
                android.R.attr.windowIsFloating,
                android.R.attr.windowSwipeToDismiss});
        try {
            return array.getBoolean(0, false) || array.getBoolean(1, false)
                    || array.getBoolean(2, false);
        } finally {
            // Recycled in finally, so the array goes back to the pool even if a read throws.
            array.recycle();
        }
    }

    /** Sets the activity's requested orientation to unspecified; false when that was not possible. */
    public static boolean fixOrientation(Activity activity) {
        try {
            // Reaches a private framework field by reflection; any reflective failure returns
            // false instead of throwing.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            if (info == null) {
                return false;
            }
            // Edits the info the activity reads its orientation from, so it only helps before that
            // orientation is applied.
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
