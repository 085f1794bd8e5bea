package com.sr.clean.utils.net;

import com.sr.clean.base.BaseEntity;

public abstract class Common4Subscriber<T extends BaseEntity> extends CommonSubscriber<T> {
    @Override
    public void onError(Throwable t) {
        netConnectError();
    }

    @Override
    public void onNext(T t) {
        // A non-success code is reported and then also passed to the parent's check, which can
        // call showExtraOp again.
        if (!"000000".equals(t.code)) {
            showExtraOp(t.code, t.msg);
        }
        super.onNext(t);
    }

    @Override
    public void onComplete() {

    }

    public abstract void showExtraOp(String code, String errorMsg);
}
