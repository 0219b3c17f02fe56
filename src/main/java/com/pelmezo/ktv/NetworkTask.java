package com.pelmezo.ktv;

import android.os.SystemClock;
import android.text.TextUtils;

/**
 * Waits for the network: succeeds once the device has an IPv4 address (reported as a message),
 * fails when none comes within WAIT_MILLIS.
 */
public class NetworkTask extends InitTask {
    public static final long WAIT_MILLIS = 10000;

    public NetworkTask(InitTask parent) {
        super(parent);
        setName("NetworkTask");
    }

    @Override
    public boolean canRun() {
        long end = SystemClock.uptimeMillis() + WAIT_MILLIS;
        String ip = NetworkUtils2.getLocalIpv4Address();
        while (TextUtils.isEmpty(ip) && SystemClock.uptimeMillis() < end) {
            SystemClock.sleep(500);
            ip = NetworkUtils2.getLocalIpv4Address();
        }
        if (TextUtils.isEmpty(ip)) {
            logMessage("no network");
            return false;
        }
        logMessage("IP:" + ip);
        return true;
    }
}
