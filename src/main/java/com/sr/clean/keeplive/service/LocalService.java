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

public final class LocalService extends Service {
    private LocalKeepAliveStub binder;

    private final ServiceConnection connection = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {
            // The peer service died: start it again and rebind to it.
            try {
                Intent intent = new Intent(LocalService.this, RemoteService.class);
                if (Build.VERSION.SDK_INT >= 26) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
                Intent intent2 = new Intent(LocalService.this, RemoteService.class);
                bindService(intent2, connection, Context.BIND_ABOVE_CLIENT);
            } catch (Exception e) {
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
            binder = new LocalKeepAliveStub();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            Intent conIntent = new Intent(LocalService.this, RemoteService.class);
            bindService(conIntent, connection, Context.BIND_ABOVE_CLIENT);
        } catch (Exception e) {
        }
        ensureKeepAlive();
        return START_STICKY;
    }

    private void ensureKeepAlive() {
        KeepAliveHelper.keepAlive(LocalService.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unbindService(connection);
        } catch (Exception e) {
        }
    }

    private final class LocalKeepAliveStub extends KeepAliveStub {

        @Override
        public void notifyAlive(String tag, String content, int id) throws RemoteException {
            ensureKeepAlive();
        }
    }
}
