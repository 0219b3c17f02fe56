package com.pelmezo.ktv;

/**
 * Power, adb and display-size control of the system API. Each call returns the service's result,
 * or a negative value when the device does not support it.
 */
public interface MicProvider {

    int getState();

    int powerOff();

    int reboot();

    int startAdb();

    int stopAdb();

    /**
     * Forces both displays to show the same content (true) or cancels it (false).
     */
    int setDeviceFlag(boolean flag);

    int enterVerticalVideoApp(int rotation);

    /**
     * Restores the display size that enterVerticalVideoApp changed.
     */
    int exitVerticalVideoApp();
}
