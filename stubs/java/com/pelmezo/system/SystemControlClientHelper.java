package com.pelmezo.system;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelmezo.ktv.DataListener;

/**
 * Stand-in for the device vendor's system-control client library (com.pelmezo.system), which binds
 * the device's system control service (upgrades, key injection, log reporting). There is no such
 * service off the device: connecting reports connected on the main thread, goBack and log
 * reporting are logged only. Only the members the app calls are here.
 */
public class SystemControlClientHelper {
    private static final String TAG = "SystemControlClient";
    private static SystemControlClientHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ConnectionListener listener;
    private DataListener dataListener;
    private boolean connected;

    public interface ConnectionListener {
        void isConnected();

        void onDisconnected();
    }

    public static synchronized SystemControlClientHelper getInstance() {
        if (instance == null) {
            instance = new SystemControlClientHelper();
        }
        return instance;
    }

    /**
     * The library's own name for getInstance.
     */
    public static SystemControlClientHelper f() {
        return getInstance();
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public void initClient(Context context) {
        connect(context);
    }

    public void connect(Context context) {
        Log.d(TAG, "connect");
        handler.post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                if (listener != null) {
                    listener.isConnected();
                }
            }
        });
    }

    public boolean isConnected() {
        return connected;
    }

    public void goBack() {
        Log.d(TAG, "goBack: no system service to inject the key");
    }

    /**
     * Sets the listener that receives the reported log bytes.
     */
    public void a(DataListener listener) {
        this.dataListener = listener;
    }

    /**
     * Starts reporting the log named str to the listener; nothing is reported off the device.
     */
    public void a(String str) {
        Log.d(TAG, "startReportLog " + str + (dataListener == null ? " (no listener)" : ""));
    }
}
