// Stand-in for MVPArms' BasePresenter (not served): holds the model c_3 and the view d; b() drops
// both and tears the model down.
package com.jess.arms.mvp;

public class BasePresenter<M extends a, V extends c> implements b {

    protected M c_3;
    protected V d;

    public BasePresenter(M model, V view) {
        this.c_3 = model;
        this.d = view;
    }

    @Override
    public void b() {
        if (c_3 != null) {
            c_3.a();
        }
        c_3 = null;
        d = null;
    }
}
