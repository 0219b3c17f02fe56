/*
 * Lists three playback rates, each declared with a float multiplier.
 */
package com.pelmezo.ktv;

/**
 * 播放速率
 */
public enum PlaybackSpeed {
    /**
     * 0.5倍速率
     */
    LOW(0.5f),

    NORMAL(1.0f),

    HIGH(1.5f);

    PlaybackSpeed(float speed) {
    }
}
