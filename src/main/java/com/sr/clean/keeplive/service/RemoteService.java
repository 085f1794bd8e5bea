package com.sr.clean.keeplive.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.sr.clean.keeplive.helper.KeepAliveHelper;
import com.sr.keepalive.binder.KeepAliveStub;

public final class RemoteService extends Service {
    private RemoteKeepAliveStub binder;

    private final ServiceConnection connection = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {
            // The peer service died: start it again and rebind to it.
            try {
                Intent intent = new Intent(RemoteService.this, LocalService.class);
                if (Build.VERSION.SDK_INT >= 26) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
                Intent remoteIntent2 = new Intent(RemoteService.this, LocalService.class);
                bindService(remoteIntent2, connection, Context.BIND_ABOVE_CLIENT);
            } catch (Throwable tr) {
            }
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            ensureKeepAlive();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        if (binder == null) {
            binder = new RemoteKeepAliveStub();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            Intent conIntent = new Intent(RemoteService.this, LocalService.class);
            bindService(conIntent, connection, Context.BIND_ABOVE_CLIENT);
        } catch (Exception e) {
        }
        ensureKeepAlive();
        return START_STICKY;
    }

    private void ensureKeepAlive() {
        KeepAliveHelper.keepAlive(RemoteService.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unbindService(connection);
        } catch (Exception e) {
        }
    }

    private final class RemoteKeepAliveStub extends KeepAliveStub {

        @Override
        public void notifyAlive(String tag, String content, int id) throws RemoteException {
            ensureKeepAlive();
        }
    }
}
