package com.sr.clean.base;

import com.sr.clean.app.AppApplication;
import com.sr.clean.app.injector.component.DaggerFragmentComponent;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.app.injector.module.FragmentModule;

/**
 * Fragment with a presenter: builds the fragment component, lets the screen inject itself, then
 * attaches the screen to its presenter.
 */
public abstract class BaseFragment<P> extends SimpleFragment implements BaseView {

    protected P mPresenter;

    /**
     * The component receives the fragment itself, and that fragment is what FragmentModule
     * provides.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onBound() {
        // Must run first, because the attach below reads mPresenter, which inject sets. A
        // presenter of neither kind stays unattached.
        inject(getFragmentComponent());
        if (mPresenter instanceof RxPresenter) {
            ((RxPresenter<Object, ?>) mPresenter).attachView(this);
        } else if (mPresenter instanceof BasePresenter) {
            ((BasePresenter<BaseView, ?>) mPresenter).attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching per view means a fragment whose view is recreated attaches again in onBound.
        // This runs before the views are unbound.
        if (mPresenter instanceof RxPresenter) {
            ((RxPresenter<?, ?>) mPresenter).detachView();
        } else if (mPresenter instanceof BasePresenter) {
            ((BasePresenter<?, ?>) mPresenter).detachView();
        }
        super.onDestroyView();
    }

    protected abstract void inject(FragmentComponent fragmentComponent);

    public abstract void netError();
}
