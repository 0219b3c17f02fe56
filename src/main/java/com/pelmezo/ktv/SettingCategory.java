/*
 * Lists the settings categories, each with a display order, a localized title and an icon
 * resource. Titles are resolved from string resources when the enum class is initialized, so they
 * keep the text of the locale active at that moment. fromTitle searches the constants in
 * declaration order for an exact title match and returns null when none matches.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.setting.R;

public enum SettingCategory {

    /**
     * 通用设置
     */
    GENERAL(0, ResUtils.getString(R.string.common_general_setting), com.syrilor.ktv.setting.R.drawable.setting_ic_general),
    /**
     * 网络设置
     */
    NETWORK(1, ResUtils.getString(R.string.common_network_setting), com.syrilor.ktv.setting.R.drawable.setting_ic_network),
    /**
     * 显示设置
     */
    DISPLAY(2, ResUtils.getString(R.string.commom_display_setting), com.syrilor.ktv.setting.R.drawable.setting_ic_display),
    /**
     * 音频设置
     */
    AUDIO(3, ResUtils.getString(R.string.commom_audio_setting), com.syrilor.ktv.setting.R.drawable.setting_ic_audio),
    /**
     * 歌曲管理
     */
    SONG_MANAGER(4, ResUtils.getString(R.string.commom_song_manager_setting), com.syrilor.ktv.setting.R.drawable.setting_ic_song_manager),
    /**
     * 外设设置
     */
    PERIPHERAL_DEVICE(5, ResUtils.getString(R.string.commom_peripheral_device_setting), com.syrilor.ktv.setting.R.drawable.setting_ic_peripheral_device),
    /**
     * 关于设备
     */
    ABOUT_DEVICE(6, ResUtils.getString(R.string.commom_about_device_setting), com.syrilor.ktv.setting.R.drawable.setting_ic_about_device),;

    /**
     * Position in the settings list; the values 0 to 6 match ordinal() for the current declaration
     * order.
     */
    public int order;

    /**
     * 显示的名字
     */
    public String title;

    public int iconRes;

    SettingCategory(int order, String title, int iconRes) {
        this.order = order;
        this.title = title;
        this.iconRes = iconRes;
    }

    /**
     * A null or unknown title matches no constant and returns null, so callers must check the
     * result.
     */
    public static SettingCategory fromTitle(String title) {
        for (SettingCategory category : SettingCategory.values()) {
            if (category.title.equals(title)) {
                return category;
            }
        }
        return null;
    }
}
