package com.pelmezo.ktv;

import android.media.MediaPlayer;
import android.view.Surface;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.thunderstream.MediaUrl;

/**
 * 系统播放器：用 android.media.MediaPlayer 播放，事件交给本类的监听。
 */
public class SimplePlayer extends MediaPlayerBase {

    public static final String TAG = "SimplePlayer";

    public MediaPlayer player;

    public SimplePlayer() {
        super();
        createPlayer();
    }

    public final void createPlayer() {
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (onPreparedListener != null) {
                    onPreparedListener.onEvent(SimplePlayer.this);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onCompletionListener != null) {
                    onCompletionListener.onResult(SimplePlayer.this);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return onErrorListener != null && onErrorListener.accept(SimplePlayer.this, what, extra);
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (mInfoListener != null) {
                    mInfoListener.onInfo(SimplePlayer.this, what, extra);
                }
                return true;
            }
        });
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (onSeekCompleteListener != null) {
                    onSeekCompleteListener.onResult(SimplePlayer.this);
                }
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (onBufferingUpdateListener != null) {
                    onBufferingUpdateListener.onBufferingUpdate(SimplePlayer.this, percent);
                }
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(SimplePlayer.this, width, height);
                }
            }
        });
    }

    @Override
    public void setDataSource(DownloadItem item) {
        mediaSource = item;
    }

    /**
     * The play URL of a file-list source, otherwise the media URL.
     */
    public final String sourceUrl() {
        if (mediaSource == null) {
            return null;
        }
        MediaUrl url = mediaSource.isFileListOnly() || mediaSource.getMediaUrl() == null
                ? mediaSource.getPlayUrl() : mediaSource.getMediaUrl();
        return url == null ? null : url.getUrl();
    }

    @Override
    public void prepareAsync() {
        String url = sourceUrl();
        try {
            player.setDataSource(url);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            Logger.debug(TAG, "prepare " + url + " failed: " + e);
            if (onErrorListener != null) {
                onErrorListener.accept(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public boolean pause() {
        if (!player.isPlaying()) {
            return false;
        }
        player.pause();
        return true;
    }

    @Override
    public void resume() {
        player.start();
    }

    @Override
    public void stop() {
        try {
            player.stop();
        } catch (IllegalStateException e) {
            Logger.debug(TAG, "stop: " + e);
        }
        if (onStopListener != null) {
            onStopListener.onResult(this);
        }
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void seek(long msec) {
        player.seekTo((int) msec);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    /**
     * Volume 0..100.
     */
    @Override
    public void setVolume(int volume) {
        this.volume = volume;
        float level = Math.max(0, Math.min(100, volume)) / 100f;
        player.setVolume(level, level);
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        player.setSurface(surface);
    }

    @Override
    public int getAudioStreamCount() {
        int count = 0;
        try {
            for (MediaPlayer.TrackInfo info : player.getTrackInfo()) {
                if (info.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                    count++;
                }
            }
        } catch (RuntimeException e) {
            Logger.debug(TAG, "getTrackInfo: " + e);
        }
        return count;
    }

    @Override
    public boolean selectAudioStream(int index) {
        try {
            player.selectTrack(index);
            return true;
        } catch (RuntimeException e) {
            Logger.debug(TAG, "selectTrack " + index + ": " + e);
            return false;
        }
    }

    @Override
    public void setLoopPlay(boolean loopPlay) {
        player.setLooping(loopPlay);
    }

    @Override
    public boolean isLoopPlay() {
        return player.isLooping();
    }

    @Override
    public String getName() {
        return TAG;
    }
}
