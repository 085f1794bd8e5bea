// Stand-in for MVPArms' ArmsUtils (not served), called by its short name: a(String) shows a
// message, a(Intent) starts it through the app manager.
package com.jess.arms.b;

import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.a.d;

public final class a {

    private static d appManager;

    private a() {
    }

    public static void init(d manager) {
        appManager = manager;
    }

    public static void a(String message) {
        Toast.makeText(appManager.getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    public static void a(Intent intent) {
        appManager.startActivity(intent);
    }
}
