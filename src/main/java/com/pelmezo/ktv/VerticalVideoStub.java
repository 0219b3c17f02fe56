package com.pelmezo.ktv;

import android.util.Log;

/**
 * MicProvider of a device that supports none of it: every call logs and returns -1024.
 */
public class VerticalVideoStub implements MicProvider {
    public final String TAG = getClass().getSimpleName();

    @Override
    public int getState() {
        Log.w(TAG, "getState: unsupported");
        return -1024;
    }

    @Override
    public int powerOff() {
        Log.w(TAG, "powerOff: unsupported");
        return -1024;
    }

    @Override
    public int reboot() {
        Log.w(TAG, "reboot: unsupported");
        return -1024;
    }

    @Override
    public int startAdb() {
        Log.w(TAG, "startAdb: unsupported");
        return -1024;
    }

    @Override
    public int stopAdb() {
        Log.w(TAG, "stopAdb: unsupported");
        return -1024;
    }

    @Override
    public int setDeviceFlag(boolean flag) {
        Log.w(TAG, "setForceSameDisplay: unsupported");
        return -1024;
    }

    @Override
    public int enterVerticalVideoApp(int rotation) {
        Log.w(TAG, "enterVerticalVideoApp: unsupported");
        return -1024;
    }

    @Override
    public int exitVerticalVideoApp() {
        Log.w(TAG, "resetDisplay: unsupported");
        return -1024;
    }
}
