package com.pelmezo.system;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelmezo.ktv.DataListener;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Stand-in for the device vendor's system-control client library (com.pelmezo.system), which binds
 * the device's system control service (upgrades, key injection, log reporting). There is no such
 * service off the device: connecting reports connected on the main thread, goBack is logged only.
 * Log reporting streams the lines logged in the process (android.util.Log, which the host holds:
 * under Robolectric ShadowLog) to the listener, as the device's logcat does. Only the members the app
 * calls are here.
 */
public class SystemControlClientHelper {
    private static final String TAG = "SystemControlClient";
    private static SystemControlClientHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ConnectionListener listener;
    private volatile DataListener dataListener;
    private Thread logcat;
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
    public void setDataListener(DataListener listener) {
        this.dataListener = listener;
    }

    /**
     * Starts reporting the log to the listener: each line of the host's log buffer, from the
     * first, in the form "time level tag: message" on a thread of its own ("logcat"); logcatOptions (logcat's options) is
     * not applied. Without a host log buffer nothing is reported.
     */
    public synchronized void startReportLog(String logcatOptions) {
        Log.d(TAG, "startReportLog " + logcatOptions + (dataListener == null ? " (no listener)" : ""));
        if (logcat != null) {
            return;
        }
        logcat = new Thread(new Runnable() {
            @Override
            public void run() {
                int sent = 0;
                try {
                    Method logs = Class.forName("org.robolectric.shadows.ShadowLog").getMethod("getLogs");
                    while (true) {
                        List<?> items = (List<?>) logs.invoke(null);
                        for (sent = sent > items.size() ? 0 : sent; sent < items.size(); sent++) {
                            Object item = items.get(sent);
                            Class<?> c = item.getClass();
                            String line = c.getField("timeString").get(item) + " " + "??VDIWEA".charAt(c.getField("type").getInt(item))
                                    + " " + c.getField("tag").get(item) + ": " + c.getField("msg").get(item) + "\n";
                            DataListener listener = dataListener;
                            if (listener != null) {
                                listener.onBytes(line.getBytes());
                            }
                        }
                        Thread.sleep(100);
                    }
                } catch (Exception e) {
                    Log.w(TAG, "no log to report: " + e);
                }
            }
        }, "logcat");
        logcat.setDaemon(true);
        logcat.start();
    }
}
