// Stand-in for MVPArms' IPresenter (not served), called by its short name: b() is onDestroy.
package com.jess.arms.mvp;

public interface b {

    default void b() {
    }
}
