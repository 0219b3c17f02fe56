package com.pelmezo.ktv;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/**
 * Binds the device's system service (DeviceInfo.getServicePackage/getTsServiceName) and hands its
 * API to the callback. A bind that fails, a null binder and a lost connection are all reported as
 * onDisconnected.
 */
public class ServiceConnector implements ServiceConnection {
    private static final String TAG = "ServiceConnector";

    public final Context context;
    public ServiceConnectionCallback callback;

    public ServiceConnector(Context context) {
        this.context = context;
    }

    public static ServiceConnector from(Context context) {
        return new ServiceConnector(context.getApplicationContext());
    }

    public void setCallback(ServiceConnectionCallback callback) {
        this.callback = callback;
    }

    public void bind() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(DeviceInfo.getServicePackage(), DeviceInfo.getTsServiceName()));
        boolean bound = false;
        try {
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            Log.e(TAG, "bind: ", e);
        }
        Log.d(TAG, "bind " + intent.getComponent() + " = " + bound);
        if (!bound) {
            onServiceDisconnected(intent.getComponent());
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.d(TAG, "onServiceConnected: " + name);
        if (service == null) {
            onServiceDisconnected(name);
            return;
        }
        if (callback != null) {
            callback.onConnected(new AudioPlayer(context, service));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.e(TAG, "onServiceDisconnected: " + name);
        if (callback != null) {
            callback.onDisconnected();
        }
    }
}
