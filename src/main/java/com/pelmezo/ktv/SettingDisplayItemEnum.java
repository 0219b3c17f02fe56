/*
 * Lists the display settings entries, each pairing an item number with a label read through
 * ResUtils.
 */
package com.pelmezo.ktv;

public enum SettingDisplayItemEnum {
    /**
     * Labels are looked up once, when the enum is first initialized, so a later language change
     * does not update showName.
     */
    TV_DISPLAY_MODE(0, ResUtils
            .getString(com.syrilor.ktv.setting.R.string.setting_tv_screen_resolution)),
    VGA_DISPLAY_ORIENTATION(2, ResUtils
            .getString(com.syrilor.ktv.setting.R.string.setting_screen_rotate)),

    VGA_DESKTOP_WALLPAPERS(4, ResUtils
           .getString(com.syrilor.ktv.setting.R.string.setting_vga_desktop_wallpapers)),
    DUAL_DISPLAY(5, ResUtils
            .getString(com.syrilor.ktv.setting.R.string.setting_dual_display)),
    ;


    SettingDisplayItemEnum(int item, String showName) {
        this.item = item;
        this.showName = showName;
    }

    public final int item;

    public final String showName;

    public String getShowName() {
        return showName;
    }

    @Override
    public String toString() {
        return "SettingDisplayItemEnum{" +
                "item=" + item +
                ", showName='" + showName + '\'' +
                '}';
    }
}
