package com.ralrobex.adsdk.http;

import com.ralrobex.adsdk.http.annotation.ExternalRequest;
import com.ralrobex.adsdk.http.annotation.Get;
import com.ralrobex.adsdk.http.annotation.Param;
import com.ralrobex.adsdk.http.annotation.ParamMap;
import com.ralrobex.adsdk.http.annotation.Post;
import com.ralrobex.adsdk.http.annotation.PostController;
import com.ralrobex.adsdk.http.annotation.PostMethod;
import com.ralrobex.adsdk.http.annotation.Url;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * One method of a service interface, read once from its annotations: @Post / @Get (method 0 /
 * 1), @ExternalRequest (no common params), @PostController, @PostMethod, and per parameter @Param,
 * @ParamMap or @Url. The response type is the type argument of the method's Call2 return type.
 */
final class ServiceMethod {
    private final int method;
    private final String url;
    private final boolean bypassCommon;
    private final String postController;
    private final String postMethod;
    private final Type responseType;
    private final Class<?> responseClass;
    private final ParamSetter<Object>[] paramSetters;

    private ServiceMethod(Builder builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.bypassCommon = builder.bypassCommon;
        this.postController = builder.postController;
        this.postMethod = builder.postMethod;
        this.responseType = builder.responseType;
        this.responseClass = builder.responseClass;
        this.paramSetters = builder.paramSetters;
    }

    /**
     * A request for one call with these arguments.
     */
    Request2 toRequest(Object[] args) {
        Request2.RequestBuilder builder = new Request2.RequestBuilder()
                .setMethod(method)
                .setUrl(url)
                .setBypassCommon(bypassCommon)
                .setPostController(postController)
                .setPostMethod(postMethod)
                .setResponseType(responseType)
                .setResponseClass(responseClass);
        // A null args array counts as zero arguments. The count must equal the annotated
        // parameters exactly, otherwise an IllegalArgumentException is thrown.
        int count = args == null ? 0 : args.length;
        if (count != paramSetters.length) {
            throw new IllegalArgumentException("argument count " + count + " does not match " + paramSetters.length);
        }
        // Setters run in parameter order, so a later parameter is applied after an earlier one.
        for (int i = 0; i < count; i++) {
            paramSetters[i].apply(builder, args[i]);
        }
        return builder.build();
    }

    static final class Builder {
        private final Method serviceMethod;
        private int method = -1;
        private String url;
        private boolean bypassCommon;
        private String postController;
        private String postMethod;
        private Type responseType;
        private Class<?> responseClass;
        private ParamSetter<Object>[] paramSetters;

        Builder(Method method) {
            this.serviceMethod = method;
        }

        @SuppressWarnings("unchecked")
        ServiceMethod build() {
            // If a method carries both @Post and @Get, the last one read decides the method.
            for (Annotation annotation : serviceMethod.getAnnotations()) {
                if (annotation instanceof Post) {
                    method = 0;
                } else if (annotation instanceof Get) {
                    method = 1;
                    String value = ((Get) annotation).value();
                    // An empty @Get value leaves url unset.
                    if (value.length() > 0) {
                        url = value;
                    }
                } else if (annotation instanceof ExternalRequest) {
                    bypassCommon = true;
                } else if (annotation instanceof PostController) {
                    postController = ((PostController) annotation).value();
                } else if (annotation instanceof PostMethod) {
                    postMethod = ((PostMethod) annotation).value();
                }
            }
            if (method < 0) {
                throw error("needs @Post or @Get");
            }

            Type returnType = serviceMethod.getGenericReturnType();
            // responseClass holds the raw return type (Call2 or a subtype), not the class of the
            // body.
            responseClass = serviceMethod.getReturnType();
            if (!Call2.class.isAssignableFrom(responseClass)) {
                throw error("must return Call2");
            }
            if (returnType instanceof ParameterizedType) {
                // For example, a return type of Call2<Response<X>> gives responseType Response<X>.
                responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
            } else {
                throw error("Call2 needs a response type");
            }

            Annotation[][] parameterAnnotations = serviceMethod.getParameterAnnotations();
            // A generic array cannot be created directly, hence the raw array and the unchecked
            // cast below.
            paramSetters = new ParamSetter[parameterAnnotations.length];
            for (int i = 0; i < parameterAnnotations.length; i++) {
                ParamSetter<?> setter = null;
                // If a parameter has more than one of these annotations, the last one read wins.
                for (Annotation annotation : parameterAnnotations[i]) {
                    if (annotation instanceof Param) {
                        setter = new ParamSetter.KeyedSetter<>(((Param) annotation).value());
                    } else if (annotation instanceof ParamMap) {
                        setter = new ParamSetter.MapSetter();
                    } else if (annotation instanceof Url) {
                        setter = new ParamSetter.StringSetter();
                    }
                }
                // Every parameter must be annotated. An unannotated one fails here at build time,
                // not at call time.
                if (setter == null) {
                    throw error("parameter " + i + " needs @Param, @ParamMap or @Url");
                }
                paramSetters[i] = (ParamSetter<Object>) setter;
            }
            return new ServiceMethod(this);
        }

        /**
         * The message is prefixed with the declaring interface's simple name and the method name.
         */
        private IllegalArgumentException error(String message) {
            return new IllegalArgumentException(serviceMethod.getDeclaringClass().getSimpleName()
                    + "." + serviceMethod.getName() + ": " + message);
        }
    }
}
