// Stand-in for MVPArms' generated BaseActivity_MembersInjector (not served): sets mPresenter.
package com.jess.arms.base;

import com.jess.arms.mvp.b;

public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends b> void injectMPresenter(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
