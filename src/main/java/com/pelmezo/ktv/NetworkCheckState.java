/*
 * Four network-check states, each pairing a numeric code with a status icon drawable; fromCode
 * maps a code back to its state.
 */
package com.pelmezo.ktv;

import androidx.annotation.DrawableRes;

import com.syrilor.ktv.setting.R;

public enum NetworkCheckState {
    /**
     * PREPARE uses 0 as its icon, meaning no drawable, so anything that shows iconRes must handle
     * 0.
     */
    PREPARE(0, 0, R.string.setting_network_state_not_check, R.color.color_FFFFFF),
    RUNNING(1, R.drawable.base_anim_state_running, R.string.setting_network_state_checking, R.color.color_FFFFFF),
    SUCCESS(2, R.drawable.setting_ic_net_check_state_success, R.string.setting_network_state_check_success, R.color.color_00DA87),
    FAIL(-1, R.drawable.setting_ic_net_check_state_fail, R.string.setting_network_state_check_error,  R.color.color_FFFD4B40);

    public final int code;
    @DrawableRes
    public final int iconRes;

    /**
     * textRes and colorRes are accepted, but only code and iconRes are kept in fields.
     */
    NetworkCheckState(int code, int iconRes, int textRes, int colorRes) {
        this.code = code;
        this.iconRes = iconRes;
    }

    /**
     * Scans values() in order; an unknown code such as 5 returns null rather than throwing, so
     * callers must check for null.
     */
    public static NetworkCheckState fromCode(int code) {
        for (NetworkCheckState status : values()) {
            if (status.code == code ) {
                return status;
            }
        }
        return null;
    }

    public int getIconRes() {
        return iconRes;
    }
}
