/*
 * Holds a heartbeat reply (message, code and next interval), which toString prints with the
 * interval labelled next_interval.
 */
package com.pelmezo.ktv;

public class HeartbeatInfo {

    public String msg;

    public int code;

    public int nextInterval;

    public int getNextInterval() {
        return nextInterval;
    }

    @Override
    public String toString() {
        return "HeartbeatInfo{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", next_interval=" + nextInterval +
                '}';
    }
}
