package com.sr.clean.app.injector.interceptor;

import android.text.TextUtils;

import com.sr.clean.utils.user.UserHelper;
import com.sr.common.utils.AppContext;
import com.sr.common.utils.PackageUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's common request parameters (its package and version) to every server request, and
 * the signed-in user's token and customer id as the headers "token" and "customerId".
 */
public class RequestParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Without a context, the request goes out unchanged.
        if (AppContext.getContext() == null) {
            return chain.proceed(request);
        }
        String packageName = AppContext.getContext().getPackageName();
        // addQueryParameter appends, so a request that already has packageName gets it twice.
        HttpUrl url = request.url().newBuilder()
                .addQueryParameter("packageName", packageName)
                .addQueryParameter("versionName", PackageUtils.getAppVersionName(AppContext.getContext(), packageName))
                .build();
        Request.Builder builder = request.newBuilder().url(url);
        String token = UserHelper.init().getToken();
        // Headers are added only for a signed-in user; header() replaces any existing value of the
        // same name.
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token).header("customerId", UserHelper.init().getCustomerId());
        }
        return chain.proceed(builder.build());
    }
}
