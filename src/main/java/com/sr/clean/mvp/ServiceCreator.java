package com.sr.clean.mvp;

public interface ServiceCreator {
    /**
     * Return an implementation of the given service interface.
     *
     * @param service service interface
     * @param <T>     generic proxy object
     * @return
     */
    <T> T createService(Class<T> service);
}
