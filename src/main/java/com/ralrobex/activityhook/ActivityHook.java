/*
 * Swaps the activity-manager object cached inside ActivityManager's private singleton for a
 * dynamic proxy, so that a failing remote call returns a default value instead of throwing.
 * hookActivityManager reads the static IActivityManagerSingleton field, then reads its mInstance.
 * It wraps that instance in a ProxyHandler and stores the proxy back into the same field. From
 * then on, every call through the singleton reaches ProxyHandler.invoke, which forwards the call
 * to the original object and only steps in when the call throws. The whole hook sits in one catch,
 * so if reflection fails the singleton is left untouched.
 */
package com.ralrobex.activityhook;

import android.app.ActivityManager;
import android.os.RemoteException;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 用代理替换 IActivityManager 单例，远程调用出现异常时返回对应类型的默认值。
 */
public class ActivityHook {

    public static void hookActivityManager() {
        try {
            Field singletonField = ActivityManager.class.getDeclaredField("IActivityManagerSingleton");
            singletonField.setAccessible(true);
            // The field is static, so get(null) reads it without an instance.
            Object singleton = singletonField.get(null);
            // mInstance is declared on the superclass of the singleton's runtime class, and
            // getDeclaredField does not see inherited fields, so the lookup goes through
            // getSuperclass().
            Field singletonMInstanceField = singleton.getClass().getSuperclass().getDeclaredField("mInstance");
            singletonMInstanceField.setAccessible(true);
            // The current instance becomes the handler's target, and every proxied call is
            // forwarded to it.
            Object activityManager = singletonMInstanceField.get(singleton);
            Class activityManagerClass = Class.forName("android.app.IActivityManager");
            Class[] proxyInterfaces = {activityManagerClass};

            // The proxy implements only IActivityManager. Writing it into mInstance means later
            // reads of the singleton get the proxy instead of the original.
            singletonMInstanceField.set(singleton, Proxy.newProxyInstance(activityManagerClass.getClassLoader(),
                    proxyInterfaces, new ProxyHandler(activityManager)));
        } catch (Throwable e) {
        }
    }

    private static class ProxyHandler implements InvocationHandler {

        /**
         * Holds the original activity-manager object that receives every forwarded call.
         */
        private Object target;

        public ProxyHandler(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // For reportSizeConfigurations, any Throwable is swallowed and null is returned,
            // including reflection errors. Other methods catch only InvocationTargetException.
            if ("reportSizeConfigurations".equals(method.getName())) {
                try {
                    return method.invoke(target, args);
                } catch (Throwable e) {
                }
                return null;
            }
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                // isTopOfTask still fails: the target's real cause is rethrown wrapped in a
                // RemoteException, so callers never get a made-up false.
                if ("isTopOfTask".equals(method.getName())) {
                    throw new RemoteException("Wrap exception from remote").initCause(e.getCause());
                }
                // The fallback depends on the declared return type. For example, a failing call
                // that returns int yields 0, and one that returns boolean yields false. A proxy
                // that returns null for a primitive return type makes the caller throw
                // NullPointerException, so primitives need a real value.
                Class<?> returnType = method.getReturnType();
                if (returnType == void.class || returnType == Void.class) {
                    return null;
                }
                if (returnType == boolean.class || returnType == Boolean.class) {
                    return false;
                }
                if (returnType == int.class || returnType == Integer.class) {
                    return 0;
                }
                if (returnType == long.class || returnType == Long.class) {
                    // The value is boxed as a Long so it matches the long return type. A plain 0
                    // would box to Integer and fail the proxy's cast.
                    return (long) 0;
                }
                if (returnType == float.class || returnType == Float.class) {
                    return (float) 0;
                }
                if (returnType == double.class || returnType == Double.class) {
                    return (double) 0;
                }
                if (returnType == short.class || returnType == Short.class) {
                    return (short) 0;
                }
                if (returnType == byte.class || returnType == Byte.class) {
                    return (byte) 0;
                }
                if (returnType == char.class || returnType == Character.class) {
                    return (char) 0;
                }
                // Object and array return types fall back to null.
                return null;
            }
        }
    }
}
