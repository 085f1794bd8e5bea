/*
 * Turns a service interface into a dynamic proxy whose method calls become HTTP calls. Each
 * interface method is parsed once into a ServiceMethod and cached. The ServiceMethod builds a
 * Request2 from the call's arguments, and that request's newCall yields the Call2 returned to the
 * caller. The cache is shared by every proxy one ApiClient creates and is guarded by its own lock.
 * A static debug flag is kept here for the rest of the package to read.
 */
package com.ralrobex.adsdk.http;

import com.ralrobex.adsdk.http.bean.Response;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiClient {
    public static final int SUCCESS_CODE = 200;
    private static boolean debug = false;
    private final Map<Method, ServiceMethod> methodCache = new LinkedHashMap();

    public ApiClient(ApiClientBuilder builder) {
    }

    public <T> T create(final Class<T> service) {
        // Methods inherited from Object are invoked reflectively on the handler itself. Every
        // other method goes through the cached ServiceMethod, and its Call2 result is returned as
        // the interface method's value.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object... args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                } else {
                    return ApiClient.this.loadServiceMethod(method).toRequest(args).newCall();
                }
            }
        });
    }

    private ServiceMethod loadServiceMethod(Method method) {
        // Locking the map makes look-up and insert one step, so two threads calling the same
        // method at once build only one ServiceMethod.
        synchronized (this.methodCache) {
            ServiceMethod result = this.methodCache.get(method);
            if (result == null) {
                result = (new ServiceMethod.Builder(method)).build();
                this.methodCache.put(method, result);
            }

            return result;
        }
    }

    public static boolean isSuccess(Response response) {
        // A null response counts as failure, and only code 200 counts as success.
        return response != null && 200 == response.getCode();
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean d) {
        debug = d;
    }

    public static final class ApiClientBuilder {
        public ApiClientBuilder() {
        }

        public ApiClient build() {
            return new ApiClient(this);
        }
    }
}
