// Stand-in for a toast library's helper (not served), called by its short name: a(Toast) shows the toast.
package com.a.a.a;

import android.widget.Toast;

public final class h {

    private h() {
    }

    public static void a(Toast toast) {
        toast.show();
    }
}
