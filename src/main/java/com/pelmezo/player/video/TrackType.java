package com.pelmezo.player.video;

/**
 * The audio track a song plays on: the original singer's or the accompaniment.
 */
public enum TrackType {
    ORIGINAL,
    ACCOMPANY
}
