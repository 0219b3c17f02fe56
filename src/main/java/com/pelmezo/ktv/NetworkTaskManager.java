package com.pelmezo.ktv;

import android.text.TextUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The work that follows the network: the periodic check whose result the top bar shows
 * ("device_ping_value"), and, once the network is back, the uploads that waited for it.
 */
public class NetworkTaskManager {
    public static final int NET_WIFI = 10001;
    public static final int NET_WIRED = 10002;
    public static final int NET_NONE = -1;

    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> pingTask;

    public static class SingletonHolder {
        public static final NetworkTaskManager INSTANCE = new NetworkTaskManager();
    }

    public static NetworkTaskManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Starts the periodic check once.
     */
    public synchronized void startPing() {
        if (pingTask != null) {
            return;
        }
        pingTask = scheduler.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                LiveEventBus.get().with("device_ping_value", PingInfo.class).postValue(checkNetwork());
            }
        }, 0, PingConfig.PING_INTERVAL_SECONDS, TimeUnit.SECONDS);
    }

    public final PingInfo checkNetwork() {
        int type;
        if (DeviceInfo.isEthernetConnected()) {
            type = NET_WIRED;
        } else if (DeviceInfo.isNetworkConnected()) {
            type = NET_WIFI;
        } else {
            return new PingInfo(NET_NONE, -1);
        }
        String host = PingConfig.getInstance().getPingHost();
        if (TextUtils.isEmpty(host)) {
            return new PingInfo(type, -1);
        }
        long start = System.currentTimeMillis();
        boolean answered = DeviceInfo.pingHost(host);
        return new PingInfo(type, answered ? System.currentTimeMillis() - start : -1);
    }

    /**
     * The network is usable again: the log files waiting for it are sent.
     */
    public void onNetworkAvailable() {
        UploadManager.getInstance().start();
    }
}
