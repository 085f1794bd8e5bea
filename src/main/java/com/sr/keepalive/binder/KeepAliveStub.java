package com.sr.keepalive.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder side of {@link IKeepAlive}, written the way AIDL generates a Stub: the service extends it,
 * a peer in another process talks to it through {@link #asInterface(IBinder)}.
 */
public abstract class KeepAliveStub extends Binder implements IKeepAlive {

    /**
     * Must match on both ends: written as the interface token and checked in onTransact.
     */
    private static final String DESCRIPTOR = "com.sr.keepalive.binder.IKeepAlive";
    /**
     * The code of notifyAlive; caller and callee must agree on it.
     */
    static final int TRANSACTION_notifyAlive = IBinder.FIRST_CALL_TRANSACTION;

    public KeepAliveStub() {
        // Registers this object so queryLocalInterface finds it in the same process and no parcel
        // is used.
        attachInterface(this, DESCRIPTOR);
    }

    /** The interface behind a binder: the object itself in this process, else a proxy. */
    public static IKeepAlive asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IKeepAlive) {
            return (IKeepAlive) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                // INTERFACE_TRANSACTION asks which interface this binder serves; the answer is the
                // descriptor.
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_notifyAlive:
                data.enforceInterface(DESCRIPTOR);
                // The read order must match the proxy's write order: two strings, then the int.
                notifyAlive(data.readString(), data.readString(), data.readInt());
                // Marks a normal return, which readException on the calling side reads first.
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private static final class Proxy implements IKeepAlive {

        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void notifyAlive(String tag, String content, int id) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(tag);
                data.writeString(content);
                data.writeInt(id);
                // Flags 0 make this a blocking call that waits for the reply.
                remote.transact(TRANSACTION_notifyAlive, data, reply, 0);
                // Rethrows here an exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels go back to the pool even if transact throws.
                reply.recycle();
                data.recycle();
            }
        }
    }
}
