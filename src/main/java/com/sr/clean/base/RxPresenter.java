package com.sr.clean.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter with its view {@code V} (the screen that attaches itself) and its model {@code M}
 * (set by the Dagger components through {@link RxPresenter_MembersInjector}); the subscriptions it
 * adds are disposed when the view detaches.
 */
public class RxPresenter<V, M> {

    protected V mView;
    protected M mModel;
    protected CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable subscription) {
        // Created lazily on the first subscription, so a presenter that never subscribes allocates
        // no container.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        if (mCompositeDisposable != null) {
            // clear disposes the current subscriptions but keeps the container usable, so a
            // reattached view can add new ones.
            mCompositeDisposable.clear();
        }
        this.mView = null;
    }
}
