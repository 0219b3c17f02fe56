package com.pelmezo.ktv.player.mediaplayer.config;

/**
 * 播放引擎的配置。
 */
public class Config {

    public static final HiConfig hiConfig = new HiConfig();

    public static HiConfig getHiConfig() {
        return hiConfig;
    }

    /**
     * HiSilicon audio output: passthrough sends the coded stream to HDMI/SPDIF as it is.
     */
    public static class HiConfig {
        public volatile boolean hiSiAudioPassThrough;

        public void setHiSiAudioPassThrough(boolean passThrough) {
            this.hiSiAudioPassThrough = passThrough;
        }

        public boolean isHiSiAudioPassThrough() {
            return hiSiAudioPassThrough;
        }
    }
}
