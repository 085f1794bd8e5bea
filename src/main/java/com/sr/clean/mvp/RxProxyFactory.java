package com.sr.clean.mvp;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.Observable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

public class RxProxyFactory implements ProxyFactory {

    private ServiceCreator serviceCreator;

    RxProxyFactory(ServiceCreator serviceCreator) {
        this.serviceCreator = serviceCreator;
    }

    @Override
    public synchronized <T> T createProxy(Class<T> interfaze) {
        return buildProxy(interfaze);
    }

    private <T> T buildProxy(final Class<T> interfaze) {
        return (T) Proxy.newProxyInstance(interfaze.getClassLoader(), new Class[]{interfaze},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {

                        if (Observable.class.equals(method.getReturnType())) {
                            return Observable.defer(() -> invokeObservable(interfaze, method, args));
                        } else if (Single.class.equals(method.getReturnType())) {
                            return Single.defer((Callable<SingleSource<?>>) () -> invokeSingle(interfaze, method, args));
                        } else {
                            final Object service = resolveService(interfaze);
                            // The non-Rx method will be called immediately.
                            return findImplementation(service, method).invoke(service, args);
                        }
                    }

                    private ObservableSource invokeObservable(Class<T> service, Method method, Object[] args) throws Exception {
                        final Object target = resolveService(service);
                        return (Observable) findImplementation(target, method).invoke(target, args);
                    }

                    private SingleSource invokeSingle(Class<T> service, Method method, Object[] args) throws Exception {
                        final Object target = resolveService(service);
                        return (Single) findImplementation(target, method).invoke(target, args);
                    }
                });
    }

    private <T> T resolveService(Class<T> service) {
        return serviceCreator.createService(service);
    }

    private <T> Method findImplementation(T target, Method method) throws NoSuchMethodException {
        return target.getClass().getMethod(method.getName(), method.getParameterTypes());
    }
}
