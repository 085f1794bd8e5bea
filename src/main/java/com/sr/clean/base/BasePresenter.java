package com.sr.clean.base;

/**
 * A presenter that a screen attaches itself to when it is created and detaches when destroyed.
 */
public interface BasePresenter<T extends BaseView, V extends BaseModel> {

    /**
     * The base screens call this after injection. They call detachView when their view or activity
     * is destroyed.
     */
    void attachView(T view);

    void detachView();
}
