package com.sr.clean.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.c;

public abstract class MvpFragment extends c implements MvpView {
    private FragmentPresenterManager presenterManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        presenterManager = createPresenterManager();
        presenterManager.attachPresenters();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
        initViews();
    }

    private FragmentPresenterManager createPresenterManager() {
        return presenterManager == null ? new FragmentPresenterManager<>(this) : presenterManager;
    }

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initViews();

    @Override
    public <T> LifecycleTransformer<T> bindFragmentEvent(FragmentEvent fragmentEvent) {
        return this.bindUntilEvent(fragmentEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenterManager)
            presenterManager.detachPresenters();
    }
}
