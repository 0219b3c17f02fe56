/*
 * Light setting choices, each with an item code and a display name. The names are read from string
 * resources when the enum class is first initialized, so resources must be reachable by then.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.setting.R;

public enum SettingLightItem {
    LIGH_ITEM_4(0, ResUtils.getString(R.string.setting_four_light), 4),
    LIGH_ITEM_8(1, ResUtils.getString(R.string.setting_eight_light), 8),
    LIGH_ITEM_CLOSE(2, ResUtils.getString(R.string.setting_close), 0);

    public final int item;
    public final String showName;

    SettingLightItem(int item, String showName, int father) {
        this.item = item;
        this.showName = showName;
    }

    /**
     * Finds the constant whose item code matches (0, 1 or 2); any other code returns null, which
     * callers must handle.
     */
    public static SettingLightItem fromItem(int item) {
        SettingLightItem[] items = values();
        for (SettingLightItem menuItem : items) {
            if (menuItem.item == item) {
                return menuItem;
            }
        }
        return null;
    }

    public int getItem() {
        return item;
    }

    public String getShowName() {
        return showName;
    }


    @Override
    public String toString() {
        return "SettingLightItemEnum{" +
                "item=" + item +
                ", showName='" + showName + '\'' +
                '}';
    }
}
