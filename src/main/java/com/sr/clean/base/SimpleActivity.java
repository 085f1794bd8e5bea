package com.sr.clean.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity without a presenter: shows {@link #getLayoutId()}, binds its views and calls
 * {@link #initView()}.
 */
public abstract class SimpleActivity extends RxAppCompatActivity {

    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, since binding looks the views up in it.
        setContentView(getLayoutId());
        mUnBinder = ButterKnife.bind(this);
        mActivity = this;
        mContext = this;
        // The hook runs after binding, so a presenter attached here can use the bound views.
        // initView always runs last.
        onViewCreated();
        initView();
    }

    /** Runs after the views are bound and before {@link #initView()}. */
    protected void onViewCreated() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only after the superclass teardown, so subclass cleanup in onDestroy still sees
        // bound views.
        mUnBinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
