/*
 * Immutable record of a code, label, value, byte flag and position, all set by the constructor and
 * read back through getters.
 */
package com.pelmezo.ktv;

/**
 * 词条对象
 */
public class TokenInfo {
    public final int code;
    public final String label;
    public final String value;
    /**
     * Stored as a byte, so an int flag must be cast by the caller, and values outside -128..127
     * wrap.
     */
    public final byte flag;
    public final int position;

    public TokenInfo(int code, String label, String value, byte flag, int position) {
        this.code = code;
        this.label = label;
        this.value = value;
        this.flag = flag;
        this.position = position;
    }


    public byte getFlag() {
        return flag;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public int getPosition() {
        return position;
    }

    public String getLabel() {
        return label;
    }
}
