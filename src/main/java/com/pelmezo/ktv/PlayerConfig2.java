package com.pelmezo.ktv;

/**
 * The system API of the device's system service, split into parts that are created on first use
 * (LazyComponentHolder). Display ids: 0 is the audio-info display, 2 the media-info display, any
 * other the video-info display (see SystemApiHelper).
 */
public interface PlayerConfig2 {

    MicProvider getCatalog();

    DisplayConfig2 getAudioInfo();

    DownloadCallback2 getSubtitleInfo();

    DisplayConfig2 getVideoInfo();

    MediaStatusSource getTrackList();

    PartLabelProvider getChapterList();

    DisplayConfig2 getMediaInfo();

    PlaybackControl2 getPlaybackState();

    StatusCallback getStatus();

    /**
     * Reads a system property.
     */
    String getProperty(String key);

    /**
     * Runs a shell command as the system service; returns its exit code, or a negative value.
     */
    int getIntSetting(String cmd);

    /**
     * Sets a system property; returns a negative value on failure.
     */
    int getIntValue(String key, String value);
}
