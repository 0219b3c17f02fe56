/*
 * Defines the two scene modes, business and non-commercial, each with a title, numeric id, icon,
 * description and sub-description. The resources are fetched through ResUtils once, when the enum
 * class is initialized. fromId maps a stored id back to its mode.
 */
package com.pelmezo.ktv;

import android.graphics.drawable.Drawable;

import com.pelmezo.lib_common.R;

public enum SceneMode implements MenuInfo {
    /**
     * Ids 1 and 2 are what fromId matches on, so they must stay distinct.
     */
    BUSINESS(ResUtils.getString(R.string.common_ktv_mode_business), 1, ResUtils.getDrawable(com.pelmezo.lib_common.R.drawable.common_ic_scene_model_business), ResUtils.getString(R.string.common_scene_model_business_des), ResUtils.getString(R.string.common_scene_model_business_sub_des)),
    NON_COMMERCIAL(ResUtils.getString(R.string.common_ktv_mode_non_commercial), 2, ResUtils.getDrawable(com.pelmezo.lib_common.R.drawable.common_ic_scene_model_non_commercial), ResUtils.getString(R.string.common_scene_model_non_commercial_des), ResUtils.getString(R.string.common_scene_model_non_commercial_sub_des));

    public final String title;
    public final int id;
    public final String description;
    public final String subDescription;
    public final Drawable icon;

    SceneMode(String title, int id, Drawable icon, String description, String subDescription) {
        this.title = title;
        this.id = id;
        this.icon = icon;
        this.description = description;
        this.subDescription = subDescription;
    }

    /**
     * Scans values() in declaration order; an id matching no mode, such as 0, returns null.
     */
    public static SceneMode fromId(int id) {
        for (SceneMode value : values()) {
            if (value.getId() == id) {
                return value;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public String getDescription() {
        return description;
    }
}
