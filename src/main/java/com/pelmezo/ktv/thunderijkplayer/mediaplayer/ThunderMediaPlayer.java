package com.pelmezo.ktv.thunderijkplayer.mediaplayer;

import android.text.TextUtils;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.AbstractThunderPlayer;
import com.pelmezo.ktv.DownloadItem;
import com.pelmezo.ktv.EventListener2;
import com.pelmezo.ktv.ItemFilter;
import com.pelmezo.ktv.ResultCallback;
import com.pelmezo.ktv.RunningListener;
import com.pelmezo.ktv.StopListener;
import com.pelmezo.ktv.MediaPlayerBase;
import com.pelmezo.ktv.MediaPlayerWrapper;
import com.pelmezo.ktv.SimplePlayer;
import com.pelmezo.ktv.ThunderPlayerAdapter2;
import com.pelmezo.ktv.ThunderPlayerAdapter3;
import com.pelmezo.ktv.ThunderPlayerAdapter4;
import com.pelmezo.ktv.ThunderPlayerImpl;
import com.pelmezo.ktv.player.mediaplayer.video.IMediaPlayer;
import com.pelmezo.ktv.thunderstream.MediaUrl;

import java.util.ArrayList;

/**
 * 播放器状态机：iThunderPlayer 是当前状态，每个状态把调用交给同一个底层播放器。
 * Idle -> Initialized -> Preparing -> Prepared -> Started <-> Paused, Started -> Stopped /
 * Completed; reset goes back to Idle. Entering a state runs its initialize().
 */
public class ThunderMediaPlayer extends MediaPlayerBase implements IMediaPlayer {

    public static final String TAG = "ThunderMediaPlayer";

    public final boolean videoEnabled;
    public final boolean mls;
    public final MediaPlayerBase engine;
    public String currentSourceServerIp;
    public int toneValue;
    public int playerId;
    public boolean muted;
    public int[] tvWindow;
    public int[] vgaWindow;
    public IMediaPlayer.OnAudioCompleteListener audioCompleteListener;
    /**
     * Set by a seek while started, cleared when the engine tells the seek is done.
     */
    public volatile boolean seeking;

    public final AbstractThunderPlayer stateIdle;
    public final AbstractThunderPlayer stateInitialized;
    public final AbstractThunderPlayer statePreparing;
    public final AbstractThunderPlayer statePrepared;
    public final AbstractThunderPlayer stateStarted;
    public final AbstractThunderPlayer statePaused;
    public final AbstractThunderPlayer stateStoped;
    public final AbstractThunderPlayer stateCompleted;

    public ThunderMediaPlayer() {
        this(true, false);
    }

    public ThunderMediaPlayer(boolean videoEnabled, boolean mls) {
        this.videoEnabled = videoEnabled;
        this.mls = mls;
        engine = new SimplePlayer();
        stateIdle = attach(new ThunderPlayerAdapter2(this));
        stateInitialized = attach(new ThunderPlayerImpl(this));
        statePreparing = attach(new MediaPlayerWrapper(this));
        statePrepared = attach(new ThunderPlayerAdapter4(this));
        stateStarted = attach(new StartedState(this));
        statePaused = attach(new ThunderPlayerAdapter3(this));
        stateStoped = attach(new StopedState(this));
        stateCompleted = attach(new CompletedState(this));
        iThunderPlayer = stateIdle;
    }

    public final AbstractThunderPlayer attach(AbstractThunderPlayer state) {
        state.setThunderPlayer(engine);
        return state;
    }

    public synchronized void setCurMediaPlayState(AbstractThunderPlayer state) {
        Logger.debug(TAG, "state " + (iThunderPlayer == null ? null : iThunderPlayer.getName()) + " -> " + state.getName());
        iThunderPlayer = state;
        state.initialize();
    }

    public AbstractThunderPlayer getMediaPlayStateIdle() {
        return stateIdle;
    }

    public AbstractThunderPlayer getMediaPlayStateInitialized() {
        return stateInitialized;
    }

    public AbstractThunderPlayer getMediaPlayStatePreparing() {
        return statePreparing;
    }

    public AbstractThunderPlayer getMediaPlayStatePrepared() {
        return statePrepared;
    }

    public AbstractThunderPlayer getMediaPlayStateStarted() {
        return stateStarted;
    }

    public AbstractThunderPlayer getMediaPlayStateStoped() {
        return stateStoped;
    }

    public AbstractThunderPlayer getMediaPlayStateCompleted() {
        return stateCompleted;
    }

    public void setCurrentSourceServerIp(String ip) {
        currentSourceServerIp = ip;
    }

    public int getToneValue() {
        return toneValue;
    }

    @Override
    public int setTone(int tone) {
        toneValue = tone;
        return engine.setTone(tone);
    }

    /**
     * True when the source names an audio file: no picture comes, so running is told at start.
     */
    public boolean isPlayAudio() {
        MediaUrl url = mediaSource == null ? null : mediaSource.getMediaUrl();
        if (url == null || url.getUrl() == null) {
            return false;
        }
        return url.getUrl().toLowerCase().matches(".*\\.(mp3|wav|aac|m4a|flac|ogg|ape|wma)(\\?.*)?$");
    }

    public void notifyPrepared() {
        if (onPreparedListener != null) {
            onPreparedListener.onEvent(this);
        }
    }

    public void notifyRunning() {
        if (onRunningListener != null) {
            onRunningListener.onRunning(this);
        }
    }

    public void notifyCompletion() {
        if (audioCompleteListener != null && isPlayAudio()) {
            audioCompleteListener.onAudioComplete(this);
        }
        if (onCompletionListener != null) {
            onCompletionListener.onResult(this);
        }
    }

    public void notifyStopped() {
        if (onStopListener != null) {
            onStopListener.onResult(this);
        }
    }

    public void notifyError(int what, int extra) {
        Logger.debug(TAG, "notifyError " + what + " " + extra);
        if (onErrorListener != null) {
            onErrorListener.accept(this, what, extra);
        }
    }

    public void notifySeekComplete() {
        seeking = false;
        if (onSeekCompleteListener != null) {
            onSeekCompleteListener.onResult(this);
        }
    }

    public void notifyBufferUpdate(int percent) {
        if (onBufferingUpdateListener != null) {
            onBufferingUpdateListener.onBufferingUpdate(this, percent);
        }
    }

    public void notifyOnInfo(int what, int extra) {
        if (mInfoListener != null) {
            mInfoListener.onInfo(this, what, extra);
        }
    }

    @Override
    public void setOnPreparedListener(final IMediaPlayer.OnPreparedListener listener) {
        setOnPreparedListener(listener == null ? null : new EventListener2() {
            @Override
            public void onEvent(MediaPlayerBase mediaPlayer) {
                listener.onPrepared(ThunderMediaPlayer.this);
            }
        });
    }

    @Override
    public void setOnCompletionListener(final IMediaPlayer.OnCompletionListener listener) {
        setOnCompletionListener(listener == null ? null : new ResultCallback() {
            @Override
            public void onResult(MediaPlayerBase mediaPlayer) {
                listener.onCompletion(ThunderMediaPlayer.this);
            }
        });
    }

    @Override
    public void setOnAudioCompleteListener(IMediaPlayer.OnAudioCompleteListener listener) {
        audioCompleteListener = listener;
    }

    @Override
    public void setOnErrorListener(final IMediaPlayer.OnErrorListener listener) {
        setOnErrorListener(listener == null ? null : new ItemFilter() {
            @Override
            public boolean accept(MediaPlayerBase mediaPlayer, int what, int extra) {
                return listener.onError(ThunderMediaPlayer.this, what, extra);
            }
        });
    }

    @Override
    public void setOnVideoRunningListener(final IMediaPlayer.OnVideoRunningListener listener) {
        setOnRunningListener(listener == null ? null : new RunningListener() {
            @Override
            public void onRunning(MediaPlayerBase mediaPlayer) {
                listener.onVideoRunning(ThunderMediaPlayer.this);
            }
        });
    }

    @Override
    public void setOnVideoStoppedListener(final IMediaPlayer.OnVideoStoppedListener listener) {
        setOnStopListener(listener == null ? null : new StopListener() {
            @Override
            public void onResult(MediaPlayerBase mediaPlayer) {
                listener.onVideoStopped(ThunderMediaPlayer.this);
            }
        });
    }

    /**
     * The background video is the play URL of the source.
     */
    @Override
    public void setDataSource(String url, String bgUrl) {
        DownloadItem item = new DownloadItem(url, 0);
        if (!TextUtils.isEmpty(bgUrl)) {
            item.setPlayUrl(bgUrl);
        }
        setDataSource(item);
    }

    /**
     * The copies of the song are probed for the first one that answers, and so are the
     * background videos.
     */
    @Override
    public void setDataSource(ArrayList<String> urls, ArrayList<String> bgUrls, int[] info) {
        DownloadItem item = new DownloadItem(urls, 0);
        item.setFileList(bgUrls);
        item.setBitrates(info);
        setDataSource(item);
    }

    @Override
    public void setDataSource(int port, String ip) {
        setDataSource(new DownloadItem("udp://" + ip + ":" + port, 0));
    }

    @Override
    public void setTVWindow(int x, int y, int w, int h, boolean isSecondVideoRule, int secondVideoPixelencode, int secondVideoFieldffect) {
        tvWindow = new int[]{x, y, w, h};
    }

    @Override
    public void setVGAWindow(int x, int y, int w, int h, boolean isSecondVideoRule, int secondVideoPixelencode, int secondVideoFieldffect) {
        vgaWindow = new int[]{x, y, w, h};
    }

    @Override
    public void seek(float position) {
        seeking = iThunderPlayer == stateStarted;
        seek((long) position);
    }

    @Override
    public boolean isPaused() {
        return iThunderPlayer == statePaused;
    }

    @Override
    public boolean isPlayingAudio() {
        return iThunderPlayer == stateStarted && isPlayAudio();
    }

    @Override
    public boolean isVideoRunning() {
        return iThunderPlayer == stateStarted && !isPlayAudio();
    }

    /**
     * Prepared and not yet stopped or reset: prepared, started, paused or completed.
     */
    @Override
    public boolean isPrepared() {
        return iThunderPlayer == statePrepared || iThunderPlayer == stateStarted
                || iThunderPlayer == statePaused || iThunderPlayer == stateCompleted;
    }

    @Override
    public boolean isCompleted() {
        return iThunderPlayer == stateCompleted;
    }

    @Override
    public boolean isSeeking() {
        return seeking && iThunderPlayer == stateStarted;
    }

    @Override
    public boolean isMute() {
        return muted;
    }

    @Override
    public boolean setMute(boolean mute) {
        muted = mute;
        engine.setVolume(mute ? 0 : volume);
        return true;
    }

    /**
     * While muted the volume is kept for unmuting and the player stays silent.
     */
    @Override
    public void setVolume(int volume) {
        this.volume = volume;
        engine.setVolume(muted ? 0 : volume);
    }

    @Override
    public boolean setIsLoop(boolean loop) {
        engine.setLoopPlay(loop);
        return true;
    }

    @Override
    public void setToneValue(int tone) {
        setTone(tone);
    }

    @Override
    public long getCurPosition() {
        return getCurrentPosition();
    }

    @Override
    public int getPlayerID() {
        return playerId;
    }

    /**
     * Lyrics carried in the media are read by the device's engine; this player has none.
     */
    @Override
    public byte[] getAudioLyrics() {
        return null;
    }

    @Override
    public String getLyricString() {
        return null;
    }

    @Override
    public String getName() {
        return TAG;
    }

    /**
     * 播放中：进度、时长、音量和暂停交给底层播放器。
     */
    public static class StartedState extends AbstractThunderPlayer {
        public StartedState(ThunderMediaPlayer player) {
            super(player);
        }

        @Override
        public void initialize() {
        }

        @Override
        public String getName() {
            return "MediaPlayStateStarted";
        }

        @Override
        public long getCurrentPosition() {
            return iThunderPlayer.getCurrentPosition();
        }

        @Override
        public boolean isPlaying() {
            return iThunderPlayer.isPlaying();
        }

        @Override
        public void setVolume(int vol) {
            iThunderPlayer.setVolume(vol);
        }

        @Override
        public void seek(long pos) {
            iThunderPlayer.seek(pos);
        }

        @Override
        public boolean pause() {
            synchronized (mediaPlayer) {
                boolean paused = iThunderPlayer.pause();
                mediaPlayer.setCurMediaPlayState(mediaPlayer.statePaused);
                return paused;
            }
        }

        @Override
        public void stop() {
            synchronized (mediaPlayer) {
                iThunderPlayer.stop();
                mediaPlayer.setCurMediaPlayState(mediaPlayer.stateStoped);
            }
        }
    }

    /**
     * 已停止：可以重新准备或复位。
     */
    public static class StopedState extends AbstractThunderPlayer {
        public StopedState(ThunderMediaPlayer player) {
            super(player);
        }

        @Override
        public void initialize() {
        }

        @Override
        public String getName() {
            return "MediaPlayStateStoped";
        }

        @Override
        public void prepareAsync() {
            mediaPlayer.setCurMediaPlayState(mediaPlayer.statePreparing);
        }

        @Override
        public void reset() {
            synchronized (mediaPlayer) {
                iThunderPlayer.reset();
                mediaPlayer.setCurMediaPlayState(mediaPlayer.stateIdle);
            }
        }
    }

    /**
     * 播放完成：进入时通知完成，可以重新开始、停止或复位。
     */
    public static class CompletedState extends AbstractThunderPlayer {
        public CompletedState(ThunderMediaPlayer player) {
            super(player);
        }

        @Override
        public void initialize() {
            mediaPlayer.notifyCompletion();
        }

        @Override
        public String getName() {
            return "MediaPlayStateCompleted";
        }

        @Override
        public void start() {
            synchronized (mediaPlayer) {
                iThunderPlayer.start();
                mediaPlayer.setCurMediaPlayState(mediaPlayer.stateStarted);
            }
        }

        @Override
        public void stop() {
            mediaPlayer.getMediaPlayStateStarted().stop();
        }

        @Override
        public void reset() {
            mediaPlayer.getMediaPlayStateStoped().reset();
        }
    }
}
