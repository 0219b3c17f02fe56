package com.pelmezo.ktv;

/**
 * A name's pinyin: its first letters (for the letter search) and its full spelling.
 */
public class PinyinResult {
    public final String firstLetters;
    public final String fullPinyin;

    public PinyinResult(String firstLetters, String fullPinyin) {
        this.firstLetters = firstLetters;
        this.fullPinyin = fullPinyin;
    }

    public String getFirstLetters() {
        return firstLetters;
    }

    public String getFullPinyin() {
        return fullPinyin;
    }
}
