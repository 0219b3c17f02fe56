package com.pelmezo.ktv;

/**
 * What the device platform offers (DeviceConfig.getPlatform): SharedSession on ordinary devices,
 * DisabledFeature on the special ("pad") products.
 */
public interface Checkable {

    /**
     * True for the platform of the ordinary devices.
     */
    default boolean isShared() {
        return false;
    }

    default boolean isReady() {
        return true;
    }

    /**
     * The special products get the reduced feature set; every platform but the shared one is one.
     */
    /**
     * Whether the app makes its download folders itself (true) or through the root shell.
     */
    default boolean getFileMode() {
        return true;
    }

    /**
     * Platforms with the reduced feature set (no MV background, no player and TV-service restart
     * handling): every platform but the shared one.
     */
    default boolean isRestricted() {
        return isSpecialDevice();
    }

    default boolean isSpecialDevice() {
        return !isShared();
    }

    /**
     * Special devices show the cloud's pictures (online mode); the others read the local copies.
     */
    default boolean isOnlineMode() {
        return isSpecialDevice();
    }
}
