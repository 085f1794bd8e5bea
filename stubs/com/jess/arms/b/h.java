// Stand-in for MVPArms' RxLifecycleUtils (not served), called by its short name: a(view) ends a
// stream with the view's lifecycle.
package com.jess.arms.b;

import com.jess.arms.mvp.c;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

public final class h {

    private h() {
    }

    public static <T> LifecycleTransformer<T> a(c view) {
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider<?>) view).bindToLifecycle();
        }
        throw new IllegalArgumentException("view isn't a LifecycleProvider");
    }
}
