/*
 * Enumeration of five device states, with no fields or behavior.
 */
package com.pelmezo.ktv;

public enum DeviceStatus {
    FULL_FEATURED,
    OVER_LAN_DOWNGRADED_NOSPACE,
    UNUSABLE,
    OVER_LAN_FULL_NODISK,
    OVER_LAN_DOWNGRADED_NODISK,

}
