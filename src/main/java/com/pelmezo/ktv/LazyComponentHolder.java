/*
 * Base for a PlayerConfig2 whose nine parts are created on first request. Each getter checks its
 * public field, calls the matching abstract create method when the field is null, caches the
 * result and returns it, so subclasses supply only the factories. Because the fields are public,
 * assigning one beforehand skips its factory, and setting one back to null makes the next getter
 * call build a fresh instance.
 */
package com.pelmezo.ktv;

public abstract class LazyComponentHolder implements PlayerConfig2 {
    /**
     * Simple name of the concrete subclass, resolved through getClass during construction.
     */
    public final String className = getClass().getSimpleName();


    public MicProvider catalog;
    public DisplayConfig2 audioInfo;
    public DownloadCallback2 subtitleInfo;
    public DisplayConfig2 videoInfo;

    public MediaStatusSource trackList;
    public PartLabelProvider chapterList;
    public DisplayConfig2 mediaInfo;

    public PlaybackControl2 playbackState;
    public StatusCallback status;


    @Override
    public MicProvider getCatalog() {
        // A factory that returns null leaves the field null, so it is called again on every getter
        // call until it yields an object.
        if (catalog == null) {
            catalog = createCatalog();
        }
        return catalog;
    }

    @Override
    public DisplayConfig2 getAudioInfo() {
        if (audioInfo == null) {
            audioInfo = createAudioInfo();
        }
        return audioInfo;
    }

    @Override
    public DownloadCallback2 getSubtitleInfo() {
        if (subtitleInfo == null) {
            subtitleInfo = createSubtitleInfo();
        }
        return subtitleInfo;
    }

    @Override
    public DisplayConfig2 getVideoInfo() {
        if (videoInfo == null) {
            videoInfo = createVideoInfo();
        }
        return videoInfo;
    }

    @Override
    public MediaStatusSource getTrackList() {
        if (trackList == null) {
            trackList = createTrackList();
        }
        return trackList;
    }


    @Override
    public PartLabelProvider getChapterList() {
        if (chapterList == null) {
            chapterList = createChapterList();
        }
        return chapterList;
    }


    @Override
    public DisplayConfig2 getMediaInfo() {
        if (mediaInfo == null) {
            mediaInfo = createMediaInfo();
        }
        return mediaInfo;
    }


    @Override
    public PlaybackControl2 getPlaybackState() {
        if (playbackState == null) {
            playbackState = createPlaybackState();
        }
        return playbackState;
    }

    @Override
    public StatusCallback getStatus() {
        if (status == null) {
            status = createStatus();
        }
        return status;
    }


    /**
     * Each factory runs only from its getter while the cached field is null, and none of them is
     * called from the constructor.
     */
    public abstract PlaybackControl2 createPlaybackState();

    public abstract DownloadCallback2 createSubtitleInfo();

    public abstract MediaStatusSource createTrackList();

    public abstract DisplayConfig2 createAudioInfo();

    public abstract MicProvider createCatalog();

    public abstract StatusCallback createStatus();

    public abstract PartLabelProvider createChapterList();

    public abstract DisplayConfig2 createMediaInfo();

    public abstract DisplayConfig2 createVideoInfo();
}
