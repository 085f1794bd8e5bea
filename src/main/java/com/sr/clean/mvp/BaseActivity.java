package com.sr.clean.mvp;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sr.common.utils.OrientationUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseActivity
        extends RxAppCompatActivity
        implements Handler.Callback, MvpView {

    public Handler handler;
    private ActivityPresenterManager presenterManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && OrientationUtil.needsOrientationFix(this)) {
            OrientationUtil.fixOrientation(this);
        }
        super.onCreate(savedInstanceState);
        initData(savedInstanceState);
        presenterManager = createPresenterManager();
        presenterManager.attachPresenters();
        handler = new Handler(Looper.getMainLooper(), this);
        afterInit();
        initViews();
        initListeners();

    }

    private ActivityPresenterManager createPresenterManager() {
        return presenterManager == null ? new ActivityPresenterManager<>(this) : presenterManager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterManager.detachPresenters();
    }

    protected abstract void initViews();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initListeners();

    protected void afterInit() {
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public <T> LifecycleTransformer<T> bindFragmentEvent(FragmentEvent event) {
        return null;
    }
}
