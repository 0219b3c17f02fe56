/*
 * Settings entries, each holding a numeric code and a title read from string resources when the
 * enum is initialised. fromCode maps a code back to its entry.
 */
package com.pelmezo.ktv;

import androidx.annotation.DrawableRes;

import com.syrilor.ktv.setting.R;

/**
 * 系统设置枚举类型
 */
public enum SettingType {
    BIND(0, ResUtils.getString(R.string.common_pad_bind_setting), R.drawable.setting_ic_general),
    ABOUT_DEVICE(1, ResUtils.getString(R.string.commom_about_device_setting), R.drawable.setting_ic_about_device);

    public int code;
    public String title;

    SettingType(int code, String title, @DrawableRes int idRes) {
        this.code = code;
        this.title = title;
    }

    /**
     * Scans every entry in order and returns the first one with an equal code. An unknown code,
     * such as 5, returns null, so callers must check for it.
     */
    public static SettingType fromCode(int code) {
        SettingType[] values = values();
        for (SettingType value : values) {
            if (code == value.code) {
                return value;
            }
        }
        return null;
    }
}
