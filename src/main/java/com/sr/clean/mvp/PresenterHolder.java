package com.sr.clean.mvp;

public class PresenterHolder implements Releasable {
    protected ProxyFactory presenter;

    public PresenterHolder(ServiceCreator creator) {
        creator = null == creator ? RetrofitClient.getInstance() : creator;
        presenter = new RxProxyFactory(creator);
    }

    @Override
    public void release() {
        presenter = null;
    }
}
