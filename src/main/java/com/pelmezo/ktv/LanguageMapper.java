package com.pelmezo.ktv;

/**
 * The song types a U-disk file name may list by code (artist_title_lang_org_acc_codes): the names
 * the song library files songs under.
 */
public class LanguageMapper {
    public static final String[] NAMES = {"", "流行", "经典", "摇滚", "乡村", "儿歌", "舞曲"};

    /**
     * "" for an unknown code.
     */
    public static String getName(int code) {
        return code > 0 && code < NAMES.length ? NAMES[code] : "";
    }
}
