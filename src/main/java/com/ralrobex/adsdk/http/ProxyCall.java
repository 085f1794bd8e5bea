/*
 * Default Call2 that runs a Request2 through the shared RequestExecutor. Before each send it
 * restores the request's original params, checks for an active network and rebuilds the outgoing
 * params; in encoded mode these are folded into one JSON data field. The raw response goes to the
 * request's converter together with that encoded flag. For enqueue, the executor's results are
 * converted on an RxJava io thread and delivered to the Callback2 on the Android main thread. The
 * params map is shared state, rewritten by each execute, enqueue or getParams.
 */
package com.ralrobex.adsdk.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.ralrobex.adsdk.http.client.ResponseCallback;
import com.ralrobex.adsdk.http.exception.ConvertException;
import com.ralrobex.preload.JsonUtils;
import com.ralrobex.security.AppContextHolder;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;

public class ProxyCall<T> implements Call2<T> {
    private static final String VERSION = "1";
    protected Request2 request;
    /**
     * Outgoing params built by prepareParams and then copied back into the request's own params
     * map.
     */
    protected Map<String, String> params = new ArrayMap();
    protected RequestExecutor executor = ExecutorProvider.get();

    public ProxyCall() {
    }

    @Override
    public Call2<T> setRequest(Request2 request) {
        this.request = request;
        return this;
    }

    @Override
    public T execute() throws IOException, ConvertException {
        // Resetting first restores the params the request was built with, so a second execute does
        // not wrap an already wrapped data field again.
        this.resetParams();
        // The network check comes before anything is built; without a connection an IOException is
        // thrown and nothing is sent.
        if (!this.isNetworkAvailable()) {
            throw new IOException("do not have active network");
        } else {
            boolean data = this.prepareParams();

            try {
                // Every failure here, including an IOException from the executor and the
                // null-result ConvertException thrown just below, is rewrapped as a
                // ConvertException. Callers therefore see IOException only when there is no
                // network.
                T result = this.parseResponse(this.executor.execute(this.request), data);
                if (result == null) {
                    throw new ConvertException("response is null");
                } else {
                    return result;
                }
            } catch (Throwable e) {
                throw new ConvertException(e);
            }
        }
    }

    @Override
    public void enqueue(Callback2<T> callback) {
        // With a null callback, enqueue does nothing at all, not even send.
        if (callback != null) {
            this.resetParams();
            if (!this.isNetworkAvailable()) {
                // This path and the catch below call the callback directly on the caller's thread,
                // not on the main thread.
                callback.onFailure(this, new IOException("do not have active network"));
            } else {
                boolean data = this.prepareParams();

                try {
                    this.executor.enqueue(this.request, this.createCallback(callback, data));
                } catch (Exception e) {
                    callback.onFailure(this, e);
                }

            }
        }
    }

    @Override
    public String getUrl() {
        return this.request.getUrl();
    }

    @Override
    public Map<String, String> getParams() {
        // Rebuilds the params exactly as a send would, including a fresh commonParamJson and
        // timestamp, and changes the request's params as a side effect.
        this.resetParams();
        this.prepareParams();
        return this.params;
    }

    private boolean isNetworkAvailable() {
        boolean available = false;

        try {
            // Any failure, such as a missing context or service, counts as no network.
            ConnectivityManager connectivityManager = (ConnectivityManager)AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                available = true;
            }
        } catch (Throwable t) {
        }

        return available;
    }

    private void resetParams() {
        this.request.resetParams();
        this.params.clear();
    }

    /**
     * Returns true when the params were folded into the data field. Requests that bypass common
     * params, or whose method is not 0, send their params unchanged. Method 0 adds postController
     * and postMethod when set, then commonParamJson, then the request's own params as
     * extraParamJson. With encodeMode 1 all of these become one JSON string under data, plus
     * version "1". For example, params {a=1} with no postController or postMethod end up as data
     * holding commonParamJson and extraParamJson {"a":"1"}, plus version "1".
     */
    protected boolean prepareParams() {
        boolean data = false;

        try {
            String value;
            if (this.request.isBypassCommon()) {
                this.params.putAll(this.request.getParams());
            } else if (this.request.getMethod() != 0) {
                this.params.putAll(this.request.getParams());
            } else {
                value = this.request.getPostController();
                if (!TextUtils.isEmpty(value)) {
                    this.params.put("postController", value);
                }

                value = this.request.getPostMethod();
                if (!TextUtils.isEmpty(value)) {
                    this.params.put("postMethod", value);
                }

                if (!this.request.isBypassCommon()) {
                    this.params.put("commonParamJson", CommonParams.build());
                }

                this.params.put("extraParamJson", JsonUtils.toJson(this.request.getParams()));
                if (this.request.getEncodeMode() == 1) {
                    // Encoded mode: all parameters are sent as one JSON "data" field
                    try {
                        value = "";
                        if (!this.params.isEmpty()) {
                            value = JsonUtils.toJson(this.params);
                            this.params.clear();
                        }

                        this.params.put("data", value);
                        this.params.put("version", "1");
                        data = true;
                    } catch (Throwable e) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            // A failure while building returns false at once and skips the copy back below, so the
            // request's map keeps its reset values.
            return false;
        }

        try {
            // The final params replace the request's own map, so anything that reads the request
            // after this point sees the built form.
            this.request.getParams().clear();
            this.request.getParams().putAll(this.params);
        } catch (Throwable e) {
        }

        return data;
    }

    /**
     * The converter and target type come from the request; isEncoded carries the result of
     * prepareParams.
     */
    protected T parseResponse(RawResponse response, boolean isEncoded) throws ConvertException {
        return this.request.getConverter().convert(response, this.request.getResponseType(), isEncoded);
    }

    private ResponseCallback createCallback(final Callback2<T> callback, final boolean data) {
        return new ResponseCallback() {
            @Override
            public void onSuccess(RawResponse response) {
                // Parsing moves off the thread that delivered the response onto an RxJava io
                // thread, and the result then switches to the main thread for the callback.
                Observable.just(response).observeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<RawResponse, T>() {
                    @Override
                    public T apply(RawResponse rawResponse) throws Exception {
                        try {
                            return ProxyCall.this.parseResponse(rawResponse, data);
                        } catch (Throwable e) {
                            // Exceptions.propagate rethrows the ConvertException, wrapped in a
                            // RuntimeException if it is checked, and RxJava passes it to the error
                            // consumer below.
                            throw Exceptions.propagate(new ConvertException(e));
                        }
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (callback != null) {
                            // A converter that returns null is reported as a failure, not a
                            // success.
                            if (t == null) {
                                callback.onFailure(ProxyCall.this, new ConvertException("response is null"));
                            } else {
                                callback.onSuccess(ProxyCall.this, t);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error is posted to the main thread before it reaches the callback.
                        Observable.just(throwable).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                if (callback != null) {
                                    callback.onFailure(ProxyCall.this, error);
                                }

                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Transport failures from the executor are posted to the main thread. callback is
                // not null-checked here, but enqueue only creates this object with a non-null
                // callback.
                Observable.just(throwable).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        callback.onFailure(ProxyCall.this, error);
                    }
                });
            }
        };
    }
}
