package com.pelmezo.ktv;

/**
 * The audio track being played: the original vocal or the accompaniment. value and code are what
 * the LAN and cloud commands carry for it.
 */
public enum AudioState {
    ORIGINAL(1, "original"),
    ACCOMPANY(0, "accompany");

    public final int value;
    public final String code;

    AudioState(int value, String code) {
        this.value = value;
        this.code = code;
    }
}
