package com.sr.clean.mvp;

public interface PresenterManager {
    /**
     * 为view注入相应的presenter.
     *
     * <code>
     * - presenter as a member
     * @InjectPresenter
     * FooPresenterImpl presenter;
     * </code>
     */
    void attachPresenters();

    /**
     * 务必在view销毁时调用.
     */
    void detachPresenters();
}
