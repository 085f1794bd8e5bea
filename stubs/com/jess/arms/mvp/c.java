// Stand-in for MVPArms' IView (not served), called by its short names: r_() show loading,
// c() hide loading, a(String) show a message, a(Intent) start it, s_() finish.
package com.jess.arms.mvp;

import android.content.Intent;

public interface c {

    default void r_() {
    }

    default void c() {
    }

    void a(String message);

    void a(Intent intent);

    default void s_() {
    }
}
