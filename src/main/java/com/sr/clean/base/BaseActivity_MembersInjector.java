package com.sr.clean.base;

/**
 * Sets the presenter of an activity built by the activity component.
 */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        // Writes the field directly. A null presenter is stored without a check.
        instance.mPresenter = mPresenter;
    }
}
