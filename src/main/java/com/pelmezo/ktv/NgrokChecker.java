package com.pelmezo.ktv;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the box's remote-access tunnel up: the tunnel client (the executable "ngrok" in the app's
 * files) runs with the box's MAC address as its name, and a check every CHECK_INTERVAL seconds
 * starts it again when it has stopped.
 */
public class NgrokChecker {
    public static final String TAG = "NgrokChecker";
    public static final String CLIENT_NAME = "ngrok";
    public static final long CHECK_INTERVAL = 60;

    public static volatile NgrokChecker instance;

    public ScheduledExecutorService scheduler;
    public volatile String macAddress;
    public volatile Process tunnel;

    public static NgrokChecker getInstance() {
        if (instance == null) {
            synchronized (NgrokChecker.class) {
                if (instance == null) {
                    instance = new NgrokChecker();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the periodic check; a second call leaves the running check alone.
     */
    public synchronized void startChecker() {
        if (scheduler != null) {
            return;
        }
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                check();
            }
        }, 0, CHECK_INTERVAL, TimeUnit.SECONDS);
    }

    /**
     * Runs the tunnel under this address from now on: the running client is stopped and started
     * again with it.
     */
    public synchronized void restartChecker(String macAddress) {
        this.macAddress = macAddress;
        stopTunnel();
        startChecker();
        check();
    }

    public File getClientFile() {
        Context context = AppContext.get();
        return context == null ? null : new File(context.getFilesDir(), CLIENT_NAME);
    }

    public synchronized boolean isTunnelRunning() {
        return tunnel != null && tunnel.isAlive();
    }

    /**
     * Starts the tunnel client when an address is known and the client is not running.
     */
    public synchronized void check() {
        if (TextUtils.isEmpty(macAddress) || isTunnelRunning()) {
            return;
        }
        File client = getClientFile();
        if (client == null || !client.canExecute()) {
            AppLogger.error(TAG, "no tunnel client at " + client);
            return;
        }
        try {
            tunnel = new ProcessBuilder(client.getAbsolutePath(), macAddress.replace(":", "").toLowerCase())
                    .redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start();
            AppLogger.info(TAG, "tunnel started for " + macAddress);
        } catch (IOException e) {
            AppLogger.error(TAG, "cannot start the tunnel: " + e);
        }
    }

    public synchronized void stopTunnel() {
        if (tunnel != null) {
            tunnel.destroy();
            tunnel = null;
        }
    }
}
