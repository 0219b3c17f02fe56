/*
 * Lists the stages of an update, each pairing a numeric code with an icon drawable and a text
 * string resource. PREPARE carries icon 0, which Android never assigns as a resource ID.
 */
package com.pelmezo.ktv;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.syrilor.ktv.setting.R;

public enum UpdateState {
    PREPARE(0, 0, R.string.setting_update_prepare),
    RUNNING(1, R.drawable.base_anim_state_running, R.string.setting_update_updataing),
    SUCCESS(2, R.drawable.setting_ic_net_check_state_success, R.string.setting_update_success),
    NO_UPDATE(3, R.drawable.setting_ic_net_check_state_success, R.string.setting_update_no_need_updata);

    public final int code;
    public final @DrawableRes int iconRes;
    public final @StringRes int textRes;

    UpdateState(int code, @DrawableRes int iconRes, @StringRes int textRes) {
        this.code = code;
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    /**
     * Linear search over values(): fromCode(2) returns SUCCESS, while a code with no state, such
     * as 7, returns null.
     */
    public static UpdateState fromCode(int code) {
        for (UpdateState state : UpdateState.values()) {
            if (state.code == code) {
                return state;
            }
        }

        return null;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTextRes() {
        return textRes;
    }
}
