package com.syrilor.ktv.nats;

import androidx.annotation.Keep;

/**
 * Answer of the NATS server lookup: an error code and the server to connect to.
 */
@Keep
public class NatsServerInfo {
    public int errcode;
    public String errmsg;
    public Connect conn;

    public int getErrcode() {
        return errcode;
    }

    public Connect getConn() {
        return conn;
    }

    /**
     * Address, subject suffix and timings of one NATS server.
     */
    @Keep
    public static class Connect {
        public String eip;
        public int port;
        public String subs;
        public long reconnectdelay;
        public long pingInterval;

        public String getEip() {
            return eip;
        }

        public int getPort() {
            return port;
        }

        public String getSubs() {
            return subs;
        }

        public long getReconnectdelay() {
            return reconnectdelay;
        }

        public long getPingInterval() {
            return pingInterval;
        }
    }
}
