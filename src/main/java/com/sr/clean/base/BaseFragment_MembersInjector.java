package com.sr.clean.base;

/**
 * Sets the presenter of a fragment built by the fragment component.
 */
public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        // Writes the field directly. A null presenter is stored without a check.
        instance.mPresenter = mPresenter;
    }
}
