// Stand-in for MVPArms' log helper (not served), called by its short name: a(String) writes a
// debug line to the Android log.
package com.jess.arms.b;

import android.util.Log;

public final class f {

    private static final String TAG = "MVPArms";

    private f() {
    }

    public static void a(String message) {
        Log.d(TAG, message);
    }
}
