package com.sr.clean.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.c;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment without a presenter: inflates {@link #getLayoutId()}, binds its views and calls
 * {@link #initView()}.
 */
public abstract class SimpleFragment extends c {

    protected View mView;
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity. Any other context throws ClassCastException.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself, while the
        // container still supplies layout params.
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to the view passed in, which is the root inflated above.
        mUnBinder = ButterKnife.bind(this, view);
        // onBound runs again for every new view, after binding and before initView.
        onBound();
        initView();
    }

    /** Runs after the views are bound and before {@link #initView()}. */
    protected void onBound() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the superclass, clearing the bound view fields once the fragment's view is
        // gone.
        mUnBinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
