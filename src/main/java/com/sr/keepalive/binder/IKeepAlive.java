package com.sr.keepalive.binder;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The keep-alive services' binder interface, as AIDL would declare it:
 * {@code interface IKeepAlive { void notifyAlive(String tag, String content, int id); }}
 */
public interface IKeepAlive extends IInterface {

    /**
     * Arguments travel in this order, tag, content, id; both ends must keep it.
     */
    void notifyAlive(String tag, String content, int id) throws RemoteException;
}
