package com.sr.clean.mvp;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

public abstract class MvpPresenter<V extends MvpView, M extends PresenterHolder> implements PresenterLifecycle {
    private SoftReference<MvpView> viewRef;
    private V viewProxy;
    private M model;

    @Override
    public void attach(MvpView view) {
        viewRef = new SoftReference<>(view);
        viewProxy = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(), view.getClass().getInterfaces(), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (viewRef != null && viewRef.get() != null) {
                    return method.invoke(viewRef.get(), args);
                }
                return null;
            }
        });

        // Retrieve the generic M and create the M instance
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        if (pt != null) {
            Type[] arguments = pt.getActualTypeArguments();
            try {
                model = (M) ((Class) arguments[1]).newInstance();
            } catch (Exception ignored) {
            }
        }
    }

    public V getViewProxy() {
        return viewProxy;
    }

    @Override
    public void detach() {
        viewRef.clear();
        viewRef = null;
    }
}
