/*
 * Lists the light-show modes, each carrying an id, a display name, a byte code, a text key and an
 * icon drawable. Each display name is fetched from string resources once, when the enum class is
 * initialized. The static lookups scan values() in declaration order and return null when nothing
 * matches, so callers must handle a missing mode.
 */
package com.pelmezo.ktv;

import androidx.annotation.DrawableRes;

import com.pelmezo.lib_common.R;

public enum LightShowMode {
    /**
     * AUTO and SOFT share code 0x20; fromCode resolves that code to SOFT.
     */
    AUTO(0, ResUtils.getString(R.string.common_light_show_name_auto), (byte) 0x20, "auto", R.drawable.common_ic_light_auto),
    SOFT(1, ResUtils.getString(R.string.common_light_show_name_soft), (byte) 0x20, "soft", R.drawable.common_ic_light_soft),
    LYRIC(2, ResUtils.getString(R.string.common_light_show_name_lyric), (byte) 0x21, "lyric", R.drawable.common_ic_light_lyric),
    /**
     * ROCK's key is "dynamic", so fromKey("rock") returns null.
     */
    ROCK(3, ResUtils.getString(R.string.common_light_show_name_rock), (byte) 0x22, "dynamic", R.drawable.common_ic_light_rock),
    BRIGHT(4, ResUtils.getString(R.string.common_light_show_name_bright), (byte) 0x23, "bright", R.drawable.common_ic_light_bright),
    SAD(5, ResUtils.getString(R.string.common_light_show_name_sad), (byte) 0x24, "sad", R.drawable.common_ic_light_sad),
    ARTISTIC(6, ResUtils.getString(R.string.common_light_show_name_artistic), (byte) 0x25, "artistic", R.drawable.common_ic_light_artistic),
    HAZY(7, ResUtils.getString(R.string.common_light_show_name_hazy), (byte) 0x26, "hazy", R.drawable.common_ic_light_hazy),
    SLOW_ROCK(8, ResUtils.getString(R.string.common_light_show_name_slow_rock), (byte) 0x27, "slow_rock", R.drawable.common_ic_light_slow_rock);

    public final String displayName;
    public final byte code;
    public final int iconRes;  // 图标资源
    public final int id;
    public final String key;

    LightShowMode(int id, String displayName, byte code, String key, @DrawableRes int iconRes) {
        this.displayName = displayName;
        this.code = code;
        this.iconRes = iconRes;
        this.id = id;
        this.key = key;
    }

    /**
     * A null key matches nothing and yields null, because equals is called on each mode's own key.
     */
    public static LightShowMode fromKey(String key) {
        for (LightShowMode mode : values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        return null;
    }

    public static LightShowMode fromId(int id) {
        for (LightShowMode mode : values()) {
            if (mode.id == id) {
                return mode;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getKey() {
        return key;
    }

    /**
     * Skips AUTO, so 0x20 yields SOFT. The byte field widens to int for the comparison, and every
     * code here is below 0x80, so it keeps its positive value.
     */
    public static LightShowMode fromCode(int code) {
        for (LightShowMode mode : values()) {
            if (mode.code == code) {
                if (mode.getKey().equals("auto")) {
                    continue;
                }
                return mode;
            }
        }
        return null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public byte getCode() {
        return code;
    }
}
