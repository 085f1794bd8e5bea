/*
 * Subscriber variant that treats code "0" as success. Any other code goes to a showExtraOp that
 * gets both code and message, and stream errors go to netConnectError.
 */
package com.sr.clean.utils.net;

import com.sr.clean.base.BaseEntity;

public abstract class Common3Subscriber<T extends BaseEntity> extends CommonSubscriber<T> {
    @Override
    public void onError(Throwable t) {
        netConnectError();
    }

    @Override
    public void onNext(T t) {
        // Calling equals on the literal means a null code counts as failure rather than throwing.
        if (!"0".equals(t.code)) {
            showExtraOp(t.code, t.msg);
        } else {
            getData(t);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void showExtraOp(String code, String errorMsg);
}
