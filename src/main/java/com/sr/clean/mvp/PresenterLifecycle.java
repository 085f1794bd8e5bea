package com.sr.clean.mvp;

public interface PresenterLifecycle {
    /**
     * {@link MvpPresenter#attach(MvpView)}
     *
     * @param view
     */
    void attach(MvpView view);

    /**
     * {@link MvpPresenter#detach()}
     */
    void detach();
}
