package com.pelmezo.ktv;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * DeviceInfo's network lookups under the name most of their callers use.
 */
public class NetworkUtils2 extends DeviceInfo {

    public static String getIpAddress() {
        return getLocalIpv4Address();
    }

    public static String getLocalIp(boolean useIPv4) {
        return getLocalIpAddress(useIPv4);
    }

    /** Milliseconds to connect to host:port (PingMonitor's ping); throws when it cannot connect in 3 s. */
    public static long measureConnectDelay(String host, int port) throws IOException {
        long start = SystemClock.elapsedRealtime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 3000);
        }
        return SystemClock.elapsedRealtime() - start;
    }
}
