/*
 * Lists the selectable video output modes, each with a localized label and an integer code.
 * fromCode maps a stored code back to its mode.
 */
package com.pelmezo.ktv;

public enum VideoResolution {
    /**
     * Each label is resolved through ResUtils once, when the enum class is initialized.
     */
    P_PLA(0, 1, ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_resolution_pal)),
    P_NTSC(1, 0, ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_resolution_ntsc)),
    P_480P(2, 2, ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_resolution_480p)),
    P_576P(3, 3, ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_resolution_576p)),
    P_720(4, 4, ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_resolution_720p)),
    P_1080I(5, 5, ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_resolution_1080i)),
    P_1080P(6, 6, ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_resolution_1080p)),
    P_4K_25(7, 10, ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_resolution_4K_25)),
    P_4K_30(8, 11, ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_resolution_4K_30));

    /**
     * Holds the second constructor argument, which is not the declaration order. For example,
     * P_PLA has code 1, P_NTSC has 0, and the 4K modes have 10 and 11.
     */
    public final int code;

    public final String label;

    VideoResolution(int i, int tvVideoStandard, String label) {
        this.code = tvVideoStandard;
        this.label = label;
    }

    /**
     * Scans all modes in order and returns null for an unlisted code such as 7, so callers must
     * handle null.
     */
    public static VideoResolution fromCode(int code) {
        for (VideoResolution resolution : values()) {
            if (resolution.getCode() == code) {
                return resolution;
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }
}
