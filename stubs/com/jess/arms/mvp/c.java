// Stand-in for MVPArms' view role (IView, not served), called by its short name.
package com.jess.arms.mvp;

import android.content.Intent;

/** A page that shows loading and messages: r_() shows loading, s_() hides it, c() closes the page. */
public interface c {
    default void r_() {
    }

    default void s_() {
    }

    /** Shows a message. */
    void a(String message);

    /** Starts the given page. */
    void a(Intent intent);

    default void c() {
    }
}
