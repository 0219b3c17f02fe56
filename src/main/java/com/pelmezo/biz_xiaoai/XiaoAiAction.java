package com.pelmezo.biz_xiaoai;

/**
 * The playback and volume actions the voice assistant asks of the player.
 */
public enum XiaoAiAction {
    RED_MIC, INC_MIC, RED_VOL, INC_VOL, UN_MUTE, MUTE, ORIGINAL, ACCOMPANIMENT, CUT_SONG, REPLAY, PAUSE, PLAY
}
