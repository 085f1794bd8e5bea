package com.sr.clean.mvp;

class ActivityPresenterManager<V extends MvpView> extends BasePresenterManager {

    ActivityPresenterManager(V view) {
        super(view);
    }

}
