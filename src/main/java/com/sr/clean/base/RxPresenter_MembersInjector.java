package com.sr.clean.base;

/**
 * Sets the model of a presenter built by the Dagger components.
 */
public final class RxPresenter_MembersInjector {

    private RxPresenter_MembersInjector() {
    }

    public static <M> void injectMModel(RxPresenter<?, M> instance, M mModel) {
        // Writes the field directly, separately from the view, which attachView sets.
        instance.mModel = mModel;
    }
}
