// Stand-in for MVPArms' BaseActivity members injector (not served), called by its short name:
// a(activity, presenter) sets mPresenter.
package com.jess.arms.base;

import com.jess.arms.mvp.b;

public final class c {

    private c() {
    }

    public static <P extends b> void a(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
