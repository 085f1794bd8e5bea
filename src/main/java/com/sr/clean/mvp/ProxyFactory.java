package com.sr.clean.mvp;

public interface ProxyFactory {
    /**
     * Return a proxy instance of network requests.
     *
     * @param interfaze service defined
     * @param <T>       generic proxy object
     * @return {@link T}
     */
    <T> T createProxy(Class<T> interfaze);
}
