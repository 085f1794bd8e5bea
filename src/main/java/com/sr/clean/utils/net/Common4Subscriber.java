package com.sr.clean.utils.net;

import com.sr.clean.base.BaseEntity;

public abstract class Common4Subscriber<T extends BaseEntity> extends CommonSubscriber<T> {
    @Override
    public void onError(Throwable t) {
        netConnectError();
    }

    @Override
    public void onNext(T t) {
        // A non-success code is reported here and is not passed on to the parent's check.
        if (!"000000".equals(t.code)) {
            showExtraOp(t.code, t.msg);
            return;
        }
        super.onNext(t);
    }

    @Override
    public void onComplete() {

    }

    public abstract void showExtraOp(String code, String errorMsg);
}
