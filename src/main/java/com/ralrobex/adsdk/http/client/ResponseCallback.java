/*
 * Receives the outcome of an asynchronous OkHttpRequester call: either the wrapped response or the
 * failure.
 */
package com.ralrobex.adsdk.http.client;

import com.ralrobex.adsdk.http.RawResponse;

public interface ResponseCallback {

    void onSuccess(RawResponse response);

    void onFailure(Throwable throwable);

}
