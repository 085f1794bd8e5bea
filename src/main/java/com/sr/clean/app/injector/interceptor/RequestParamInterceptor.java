package com.sr.clean.app.injector.interceptor;

import com.sr.common.utils.AppContext;
import com.sr.common.utils.PackageUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's common request parameters (its package and version) to every server request.
 */
public class RequestParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (AppContext.getContext() == null) {
            return chain.proceed(request);
        }
        String packageName = AppContext.getContext().getPackageName();
        HttpUrl url = request.url().newBuilder()
                .addQueryParameter("packageName", packageName)
                .addQueryParameter("versionName", PackageUtils.getAppVersionName(AppContext.getContext(), packageName))
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
