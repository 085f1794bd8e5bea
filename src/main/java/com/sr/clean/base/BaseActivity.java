package com.sr.clean.base;

import com.sr.clean.app.AppApplication;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.app.injector.component.DaggerActivityComponent;
import com.sr.clean.app.injector.module.ActivityModule;

/**
 * Activity with a presenter: builds the activity component, lets the screen inject itself, then
 * attaches the screen to its presenter.
 */
public abstract class BaseActivity<P> extends SimpleActivity implements BaseView {

    protected P mPresenter;

    /**
     * Each call builds a new component. Activity-scoped objects are shared only within one
     * component, so inject once per screen.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onViewCreated() {
        // Must run first, because the attach below reads mPresenter, which inject sets. A
        // presenter of neither kind stays unattached.
        inject(getActivityComponent());
        if (mPresenter instanceof RxPresenter) {
            ((RxPresenter<Object, ?>) mPresenter).attachView(this);
        } else if (mPresenter instanceof BasePresenter) {
            ((BasePresenter<BaseView, ?>) mPresenter).attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy, so subscriptions are cleared while the views are still
        // bound.
        if (mPresenter instanceof RxPresenter) {
            ((RxPresenter<?, ?>) mPresenter).detachView();
        } else if (mPresenter instanceof BasePresenter) {
            ((BasePresenter<?, ?>) mPresenter).detachView();
        }
        super.onDestroy();
    }

    public abstract void inject(ActivityComponent activityComponent);

    public abstract void netError();
}
