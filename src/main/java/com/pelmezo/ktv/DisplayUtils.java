package com.pelmezo.ktv;

import com.syrilor.ktv.router.arouter.ICenterControlService;

/**
 * How a pad shows itself: as the box's remote control ("PAD_CONTROL_MODE") or as its room space.
 */
public class DisplayUtils {

    public static boolean isControlMode() {
        return KvStore.getInstance().getPreferences().getBoolean("PAD_CONTROL_MODE", false);
    }

    /**
     * The breath screen is a function of the room's center control: it is offered while the
     * room lights are set to off (the lights-off mode).
     */
    public static boolean isBreathScreenSupported() {
        ICenterControlService service = ServiceLocator.getCenterControlService();
        return service != null && service.isLightsOffMode();
    }

    /**
     * In control mode the pad shows the box's queue, where a song still downloading cannot be
     * moved to the top.
     */
    public static boolean isCloudTopHidden() {
        return isControlMode();
    }
}
