package com.pelmezo.ktv;

/**
 * Starts the touch-screen calibration of the device's touch panel (through the system service);
 * the secondary screen's panel sits on the second touch port.
 */
public class CalibrationStarter {

    public static final String TOUCH_PORT = "/dev/ttyTouch";
    public static final String SECONDARY_TOUCH_PORT = "/dev/ttyTouch2";
    /**
     * The correction scale the system service uses unless told otherwise.
     */
    public static final float THRESHOLD = 0.8f;

    public void start(int touchNo, boolean secondary) {
        AppLogger.info("CalibrationStarter", "start touch " + touchNo + (secondary ? " (secondary screen)" : ""));
        CmdlineProxyClient.correctScreen(touchNo, secondary ? SECONDARY_TOUCH_PORT : TOUCH_PORT, THRESHOLD);
    }
}
