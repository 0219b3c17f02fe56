package com.pelmezo.ktv;

import com.syrilor.ktv.setting.R;

/**
 * Display rotations. The code is what the system API takes and also the row id in the rotation
 * lists; the degrees are what the screen reports.
 */
public enum DisplayRotation {
    L_0(0, 0, R.string.setting_rotation_0),
    L_90(1, 90, R.string.setting_rotation_90),
    L_180(2, 180, R.string.setting_rotation_180),
    L_270(3, 270, R.string.setting_rotation_270);

    public final int code;
    public final int degrees;
    public final int nameRes;

    DisplayRotation(int code, int degrees, int nameRes) {
        this.code = code;
        this.degrees = degrees;
        this.nameRes = nameRes;
    }

    public int getCode() {
        return code;
    }

    public int getId() {
        return code;
    }

    public String getItemName() {
        return ResUtils.getString(nameRes);
    }

    public String getTitle() {
        return ResUtils.getString(nameRes);
    }

    /**
     * The rows get their listener from the page.
     */
    public IndexChangeListener getListener() {
        return null;
    }

    /**
     * An unknown code gives L_0.
     */
    public static DisplayRotation fromCode(int code) {
        for (DisplayRotation rotation : values()) {
            if (rotation.code == code) {
                return rotation;
            }
        }
        return L_0;
    }

    /**
     * Unknown degrees give L_0.
     */
    public static DisplayRotation fromRotation(int degrees) {
        for (DisplayRotation rotation : values()) {
            if (rotation.degrees == degrees) {
                return rotation;
            }
        }
        return L_0;
    }
}
