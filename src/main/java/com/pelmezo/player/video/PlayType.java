package com.pelmezo.player.video;

/**
 * 播放类型：普通歌曲、本地文件、广播
 */
public enum PlayType {
    NORMAL,
    LOCAL,
    BROADCAST
}
