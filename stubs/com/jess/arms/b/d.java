// Stand-in for MVPArms' device helper (not served), called by its short name: b(Context) is the
// status bar's height in pixels.
package com.jess.arms.b;

import android.content.Context;

public final class d {

    private d() {
    }

    public static int b(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
