package com.sr.clean.scheme.util;

import android.content.Context;
import android.content.Intent;

/**
 * Whether an installed screen answers an intent.
 */
public class IntentChecker {

    /**
     * False when no installed activity matches the intent.
     */
    public static boolean isResolvable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
