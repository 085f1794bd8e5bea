// Stand-in for MVPArms' BasePresenter (not served): holds the model mModel and the view
// mRootView; b() drops both and tears the model down.
package com.jess.arms.mvp;

public class BasePresenter<M extends a, V extends c> implements b {

    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V view) {
        this.mModel = model;
        this.mRootView = view;
    }

    @Override
    public void b() {
        if (mModel != null) {
            mModel.a();
        }
        mModel = null;
        mRootView = null;
    }
}
