package com.pelmezo.player.video;

/**
 * 音轨类型：原唱 / 伴唱
 */
public enum TrackType {
    ORIGINAL,
    ACCOMPANY
}
