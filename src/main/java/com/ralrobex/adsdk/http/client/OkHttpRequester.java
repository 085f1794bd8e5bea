/*
 * Executes the SDK's Request2 objects over OkHttp, either blocking or on OkHttp's threads, and
 * returns the body and headers wrapped as a RawResponse. Each call goes through buildRequest,
 * which picks POST or GET from the method code, fills the body or query string from params, JSON
 * or files, and copies only headers that pass the ASCII check. Each instance owns one client with
 * a logging interceptor and an in-memory cookie jar, so cookies are sent again only on later
 * requests through the same requester.
 */
package com.ralrobex.adsdk.http.client;

import android.text.TextUtils;

import com.ralrobex.adsdk.http.Request2;
import com.ralrobex.adsdk.http.RawResponse;
import com.ralrobex.adsdk.http.RequestExecutor;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpRequester implements RequestExecutor {

    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private OkHttpClient client;

    /**
     * Debug mode logs full request and response bodies; otherwise the interceptor logs nothing.
     */
    public OkHttpRequester(boolean isDebug) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(httpLoggingInterceptor);
        builder.cookieJar(new PersistentCookieJar());
        client = builder.build();
    }

    /**
     * Blocks the calling thread until the response arrives, and network failures surface as
     * IOException. Only body and headers are passed on, so the HTTP status code does not reach the
     * caller and an error status still returns normally.
     */
    @Override
    public RawResponse execute(Request2 request) throws IOException {
        okhttp3.Request request2 = buildRequest(request);
        Call call = client.newCall(request2);
        Response response = call.execute();
        return new OkHttpResponse(response.body(), response.headers());
    }

    /**
     * Returns at once; the callback runs later on an OkHttp dispatcher thread, not on the caller's
     * thread.
     */
    @Override
    public void enqueue(Request2 request, com.ralrobex.adsdk.http.client.ResponseCallback callback) {
        okhttp3.Request request2 = buildRequest(request);
        Call call = client.newCall(request2);
        call.enqueue(createCallback(callback));
    }

    /**
     * A null callback is allowed: the call still runs and its outcome is dropped.
     */
    private Callback createCallback(final ResponseCallback callback) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (callback != null) {
                    callback.onSuccess(new OkHttpResponse(response.body(), response.headers()));
                }
            }
        };
    }

    private okhttp3.Request buildRequest(Request2 request) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        // method 0 is a POST with a body, anything else a GET with the params in the query
        if (request.getMethod() == 0) {
            builder.post(buildRequestBody(request)).url(request.getUrl());
        } else {
            builder.get().url(buildUrlWithParams(request));
        }

        // Headers that fail isValidHeader are dropped silently instead of reaching OkHttp, whose
        // addHeader throws IllegalArgumentException on control or non-ASCII characters. Removing
        // first makes each entry replace, not add to, a header of the same name.
        if (request.getHeaders() != null) {
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                if (header != null && isValidHeader(header.getKey(), header.getValue())) {
                    builder.removeHeader(header.getKey()).addHeader(header.getKey(), header.getValue());
                }
            }
        }
        return builder.build();
    }

    // body type 0 is a form, 2 is JSON, anything else multipart with files
    private RequestBody buildRequestBody(Request2 request) {
        RequestBody payload;
        if (request.getBodyType() == 0) {
            FormBody.Builder builder = new FormBody.Builder();
            if (request.getParams() != null) {
                for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                    // Entries with a null key or value are left out of the form instead of failing
                    // the build.
                    if (param != null && param.getKey() != null && param.getValue() != null) {
                        builder.add(param.getKey(), param.getValue());
                    }
                }
            }
            payload = builder.build();
        } else {
            if (2 == request.getBodyType()) {
                payload = RequestBody.create(JSON_TYPE, request.getJsonBody());
            } else {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                if (request.getParams() != null) {
                    for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                        if (param != null && param.getKey() != null && param.getValue() != null) {
                            builder.addFormDataPart(param.getKey(), param.getValue());
                        }
                    }
                }

                // Every file is sent as application/zip whatever its content, with the map key as
                // part name and its own file name, so several files under one key become repeated
                // parts. OkHttp's MultipartBody needs at least one part, so no params and no files
                // fails with IllegalStateException.
                if (request.getFiles() != null) {
                    for (Map.Entry<String, List<File>> fileEntry : request.getFiles().entrySet()) {
                        if (fileEntry != null && fileEntry.getKey() != null && fileEntry.getValue() != null) {
                            for (File file : fileEntry.getValue()) {
                                RequestBody requestBody = RequestBody.create(MediaType.parse("application/zip"), file);
                                builder.addFormDataPart(fileEntry.getKey(), file.getName(), requestBody);
                            }
                        }
                    }
                }
                payload = builder.build();
            }
        }
        return payload;
    }

    protected String buildUrlWithParams(Request2 request) {
        int separatorIndex = request.getUrl().lastIndexOf("?");
        StringBuilder builder = new StringBuilder(request.getUrl());
        if (separatorIndex < 0) {
            builder.append('?');
        } else {
            builder.append('&');
        }

        int count = 0;
        int size = request.getParams().size();

        for (Map.Entry<String, String> param : request.getParams().entrySet()) {
            builder.append(param.getKey());
            builder.append("=");
            builder.append(param.getValue());
            ++count;
            if (count != size) {
                builder.append('&');
            }
        }
        return builder.toString();
    }

    // header names and values must be non-empty printable ASCII
    private boolean isValidHeader(String key, String val) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
            int i, len;
            char ch;

            for (i = 0, len = key.length(); i < len; ++i) {
                ch = key.charAt(i);
                if (ch <= '\u001f' || ch >= '\u007f') {
                    return false;
                }
            }

            for (i = 0, len = val.length(); i < len; ++i) {
                ch = val.charAt(i);
                if (ch <= '\u001f' || ch >= '\u007f') {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

}
