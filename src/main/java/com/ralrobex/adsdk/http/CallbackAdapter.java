/*
 * Gives both Callback2 methods empty bodies, so a subclass overrides only the outcome it handles.
 */
package com.ralrobex.adsdk.http;

public abstract class CallbackAdapter<T> implements Callback2<T> {
    public CallbackAdapter() {
    }

    @Override
    public void onSuccess(Call2<T> call, T result) {
    }

    @Override
    public void onFailure(Call2<T> call, Throwable throwable) {
    }
}
