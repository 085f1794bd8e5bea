/*
 * Base RxJava subscriber for server responses. Each item is routed by its code to getData on
 * success or showExtraOp on failure, and any stream error goes to netConnectError. Subclasses
 * supply these three callbacks.
 */
package com.sr.clean.utils.net;

import com.sr.clean.base.BaseEntity;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class CommonSubscriber<T extends BaseEntity> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable t) {
        netConnectError();
    }

    @Override
    public void onNext(T t) {
        // Both "000000" and "200" count as success. Any other code, including null, passes only
        // the message on.
        if (!"000000".equals(t.code) && !"200".equals(t.code)) {
            showExtraOp(t.msg);
        } else {
            getData(t);
        }
    }

    public abstract void getData(T t);

    public abstract void netConnectError();

    @Override
    public void onComplete() {

    }

    public abstract void showExtraOp(String errorMsg);
}
