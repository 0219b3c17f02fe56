package com.pelmezo.ktv;

/**
 * The audio sources the box's audio engine hands out, by their engine code.
 */
public enum AudioSourceType {
    XIAO_AI(4);

    public final int code;

    AudioSourceType(int code) {
        this.code = code;
    }
}
