/*
 * Song language codes, each paired with a Chinese display label.
 */
package com.pelmezo.ktv;

public enum LanguageType {
    CHINESE(1, "国语"),
    JAPANESE(2, "日语"),
    CANTONESE(3, "粤语"),
    ENGLISH(4, "英语"),
    NANMIN(5, "闽南语"),
    KOREAN(6, "韩语"),
    OTHER(0, "其他");

    public int code;
    public String label;

    private LanguageType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Scans every constant in turn. A code with no match, e.g. 9, gets the OTHER label, the same
     * result as code 0.
     */
    public static String getLabelByCode(int code) {
        LanguageType[] types = values();

        for (LanguageType type : types) {
            if (type.code == code) {
                return type.label;
            }
        }

        return OTHER.label;
    }
}
