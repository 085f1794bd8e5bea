/*
 * Receives the outcome of an enqueued Call2, either the converted result or the error.
 */
package com.ralrobex.adsdk.http;

public interface Callback2<T> {
    void onSuccess(Call2<T> call, T result);

    void onFailure(Call2<T> call, Throwable throwable);
}
