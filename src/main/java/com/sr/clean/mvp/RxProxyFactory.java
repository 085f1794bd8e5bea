package com.sr.clean.mvp;

import io.reactivex.ae;
import io.reactivex.ai;
import io.reactivex.ao;
import io.reactivex.z;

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

                        if (z.class.equals(method.getReturnType())) {
                            return z.defer(() -> invokeObservable(interfaze, method, args));
                        } else if (ai.class.equals(method.getReturnType())) {
                            return ai.a((Callable<ao>) () -> invokeSingle(interfaze, method, args));
                        } else {
                            final Object service = resolveService(interfaze);
                            // The non-Rx method will be called immediately.
                            return findImplementation(service, method).invoke(service, args);
                        }
                    }

                    private ae invokeObservable(Class<T> service, Method method, Object[] args) throws Exception {
                        final Object target = resolveService(service);
                        return (z) findImplementation(target, method).invoke(target, args);
                    }

                    private ao invokeSingle(Class<T> service, Method method, Object[] args) throws Exception {
                        final Object target = resolveService(service);
                        return (ai) findImplementation(target, method).invoke(target, args);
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
