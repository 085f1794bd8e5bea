package com.sr.clean.mvp;

class FragmentPresenterManager<V extends MvpView> extends BasePresenterManager {

    FragmentPresenterManager(V view) {
        super(view);
    }

}
