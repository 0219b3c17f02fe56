package com.pelmezo.ktv.player.mediaplayer.video;

import android.view.Surface;

import java.util.ArrayList;

/**
 * 播放引擎：播放服务的每个播放器（MediaPlayerStub）通过它放歌。
 */
public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mediaPlayer);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mediaPlayer);
    }

    interface OnAudioCompleteListener {
        void onAudioComplete(IMediaPlayer mediaPlayer);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mediaPlayer, int what, int extra);
    }

    interface OnVideoRunningListener {
        void onVideoRunning(IMediaPlayer mediaPlayer);
    }

    interface OnVideoStoppedListener {
        void onVideoStopped(IMediaPlayer mediaPlayer);
    }

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnAudioCompleteListener(OnAudioCompleteListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnVideoRunningListener(OnVideoRunningListener listener);

    void setOnVideoStoppedListener(OnVideoStoppedListener listener);

    /**
     * A song (or a list of its copies on several servers) with its background video(s).
     */
    void setDataSource(String url, String bgUrl);

    void setDataSource(ArrayList<String> urls, ArrayList<String> bgUrls, int[] info);

    /**
     * A broadcast stream on a multicast group.
     */
    void setDataSource(int port, String ip);

    void setSurface(Surface surface);

    void setTVWindow(int x, int y, int w, int h, boolean isSecondVideoRule, int secondVideoPixelencode, int secondVideoFieldffect);

    void setVGAWindow(int x, int y, int w, int h, boolean isSecondVideoRule, int secondVideoPixelencode, int secondVideoFieldffect);

    void prepareAsync();

    void start();

    boolean pause();

    void resume();

    void stop();

    void reset();

    void seek(float position);

    boolean isPlaying();

    boolean isPaused();

    boolean isPlayingAudio();

    boolean isVideoRunning();

    boolean isPrepared();

    boolean isCompleted();

    boolean isSeeking();

    boolean isMute();

    boolean setMute(boolean mute);

    boolean setIsLoop(boolean loop);

    void setVolume(int volume);

    void setToneValue(int tone);

    long getDuration();

    long getCurPosition();

    int getPlayerID();

    int getAudioStreamCount();

    boolean selectAudioStream(int index);

    boolean setAudioChannelMode(int mode);

    byte[] getAudioLyrics();

    String getLyricString();
}
