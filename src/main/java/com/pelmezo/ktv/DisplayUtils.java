package com.pelmezo.ktv;

/**
 * How a pad shows itself: as the box's remote control ("PAD_CONTROL_MODE") or as its room space.
 */
public class DisplayUtils {

    public static boolean isControlMode() {
        return KvStore.getInstance().getPreferences().getBoolean("PAD_CONTROL_MODE", false);
    }

    /**
     * In control mode the pad shows the box's queue, where a song still downloading cannot be
     * moved to the top.
     */
    public static boolean isCloudTopHidden() {
        return isControlMode();
    }
}
