/*
 * Holds default playback levels in one eagerly created shared instance returned by getInstance;
 * the public constructor can still make separate copies.
 */
package com.pelmezo.player.video;

/**
 * 当前播放相关参数的设置
 */
public class PlayerConfig {
    public enum RecordSource {
        /**
         * value gives each source's integer code, 0 or 1.
         */
        ANALOG(0),
        SPDIF(1);
        public final int value;
        RecordSource(int i) {
            this.value = i;
        }
    }
    public int musicVolume; //  默认音量
    public int echoLevel;
    public int accompanyVolume;  //  伴唱的音量
    public static final PlayerConfig instance = new PlayerConfig();    // 静态的实例

    public PlayerConfig () {
        RecordSource recordSource = RecordSource.SPDIF;
        // Starting levels are 90 for music, 10 for echo and 90 for accompaniment. There are no
        // setters, so changes go through the public fields.
        musicVolume = 90;
        echoLevel = 10;
        accompanyVolume = 90;
    }

    /**
     * 获取当前的PlayerConfig实例
     * @return this
     */
    public static PlayerConfig getInstance() {
        return instance;
    }

    /**
     * 获取歌曲音量
     * @return 音量值
     */
    public int getMusicVolume() {
        return musicVolume;
    }

    /**
     * 获取回声等级
     * @return 回声等级
     */
    public int getEchoLevel() {
        return echoLevel;
    }

    /**
     * 获取伴唱音量
     * @return 伴唱音量值
     */
    public int getAccompanyVolume() {
        return accompanyVolume;
    }

}
