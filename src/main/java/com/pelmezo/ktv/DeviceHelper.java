package com.pelmezo.ktv;

import java.io.File;

/**
 * Device nodes the app opens itself (serial ports): makes a node readable and writable before it
 * is opened, with the system's root shell.
 */
public class DeviceHelper {

    private static final String TAG = "DeviceHelper";

    /**
     * A node that does not exist is left alone; opening it then fails at the port.
     */
    public static void prepareDevice(String path) {
        File device = new File(path);
        if (!device.exists()) {
            AppLogger.error(TAG, "prepareDevice: no device " + path);
            return;
        }
        if (!device.canRead() || !device.canWrite()) {
            CmdlineProxyClient.submitAsRoot("chmod 777 " + path);
        }
    }
}
