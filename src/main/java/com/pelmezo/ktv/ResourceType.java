package com.pelmezo.ktv;

import com.syrilor.ktv.setting.R;

/**
 * The resources the disk machine's update pipeline refreshes, in the order it runs them. The value
 * is the row of the update list (UpdateResourcesViewModel builds one row per type in this order).
 */
public enum ResourceType {
    SINGER_IMG_RES(0, R.string.setting_res_singer_img),
    LYS_RES(1, R.string.setting_res_bg_video),
    SCORE_RES(2, R.string.setting_res_score),
    ELECTRIC_RES(3, R.string.setting_res_electric),
    SONGS_RES(4, R.string.setting_res_songs);

    public final int value;
    public final int nameRes;

    ResourceType(int value, int nameRes) {
        this.value = value;
        this.nameRes = nameRes;
    }

    public int getValue() {
        return value;
    }

    public int getKey() {
        return value;
    }

    public String getName() {
        return ResUtils.getString(nameRes);
    }
}
