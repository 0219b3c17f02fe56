/*
 * A fastjson-serialized command that carries one command string, with constants naming its
 * accepted values.
 */
package com.syrilor.lib_common.xuanmu.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class XuAnMuCommand {
    public static final String CMD_OPEN = "OPEN";
    public static final String CMD_CLOSE = "CLOSE";
    public static final String CMD_PAUSE = "PAUSE";
    public static final String CMD_RESUME = "RESUME";
    public static final String CMD_PLAY_SONG = "PLAYSONG";
    public static final String CMD_RANDOM = "RANDOM";
    // OPEN: 开机命令, CLOSE: 关机命令, PAUSE: 暂停命令
    // RESUME: 继续播放命令, PLAYSONG: 播放歌曲命令, RANDOM: 随机播放命令
    @JSONField(ordinal = 0)
    public String command;

    public XuAnMuCommand(String command) {
        this.command = command;
    }
}
