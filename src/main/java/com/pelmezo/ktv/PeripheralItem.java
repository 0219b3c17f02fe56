package com.pelmezo.ktv;

import com.syrilor.ktv.setting.R;

/**
 * The rows of the peripherals page, each with the name it shows.
 */
public enum PeripheralItem {
    PERIPHERAL_ITEM_HUGE_SCREEN(R.string.setting_giant_screen),
    PERIPHERAL_ITEM_CALIBRATION(R.string.setting_screen_calibration),
    PERIPHERAL_ITEM_SECONDARY_CALIBRATION(R.string.setting_secondary_screen_calibration),
    PERIPHERAL_ITEM_LIGHT_CONTROL(R.string.setting_light_control),
    PERIPHERAL_ITEM_PAD_BIND(R.string.setting_pad_bind);

    public final int nameRes;

    PeripheralItem(int nameRes) {
        this.nameRes = nameRes;
    }

    public String getItemName() {
        return ResUtils.getString(nameRes);
    }
}
