// Stand-in for an obfuscated logging library the code calls by its short name (not served):
// c(String) writes a debug line to the Android log.
package com.d.a;

import android.util.Log;

public final class j {

    private j() {
    }

    public static void c(String message) {
        Log.d("Logger", message);
    }
}
