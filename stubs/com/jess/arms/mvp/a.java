// Stand-in for MVPArms' IModel (not served), called by its short name: a() is onDestroy.
package com.jess.arms.mvp;

public interface a {

    default void a() {
    }
}
