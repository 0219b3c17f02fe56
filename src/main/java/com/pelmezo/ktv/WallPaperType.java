package com.pelmezo.ktv;

import com.syrilor.ktv.setting.R;

/**
 * Home wallpapers. The index stored under "setting_device_wall_paper" is the id; each wallpaper
 * has a thumbnail, the home background and the background shown while the second screen is on.
 */
public enum WallPaperType {
    DEFAULT(0, R.string.setting_wallpaper_default, R.drawable.comon_mini_bg_default, R.drawable.setting_bg_main, R.drawable.setting_bg_main),
    AURORA_VISION(1, R.string.setting_wallpaper_aurora_vision, R.drawable.common_mini_bg_aurora_vision, R.drawable.common_bg_aurora_vision, R.drawable.common_bg_aurora_vision_mark),
    CYBERPUNK(2, R.string.setting_wallpaper_cyberpunk, R.drawable.common_mini_bg_cyberpunk, R.drawable.common_bg_cyberpunk, R.drawable.common_bg_cyberpunk_mark),
    HALO(3, R.string.setting_wallpaper_halo, R.drawable.common_mini_bg_halo, R.drawable.common_bg_halo, R.drawable.common_bg_halo_mark),
    SPACE_TRAVEL(4, R.string.setting_wallpaper_space_travel, R.drawable.common_mini_bg_space_travel, R.drawable.common_bg_space_travel, R.drawable.common_bg_space_travel_mark);

    public final int id;
    public final int nameRes;
    public final int thumbRes;
    public final int imageRes;
    public final int secondaryBgRes;

    WallPaperType(int id, int nameRes, int thumbRes, int imageRes, int secondaryBgRes) {
        this.id = id;
        this.nameRes = nameRes;
        this.thumbRes = thumbRes;
        this.imageRes = imageRes;
        this.secondaryBgRes = secondaryBgRes;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return ResUtils.getString(nameRes);
    }

    public int getThumbRes() {
        return thumbRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getNormalBgRes() {
        return imageRes;
    }

    public int getSecondaryBgRes() {
        return secondaryBgRes;
    }

    /**
     * An index with no wallpaper gives the default one.
     */
    public static WallPaperType fromIndex(int index) {
        for (WallPaperType type : values()) {
            if (type.id == index) {
                return type;
            }
        }
        return DEFAULT;
    }
}
