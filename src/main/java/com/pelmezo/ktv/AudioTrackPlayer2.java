/*
 * Plays raw PCM through one streaming AudioTrack that is fed from a handler thread. configure
 * builds or reuses the track for a sample size, channel count and rate, and play, pause, resume
 * and stop act on it directly. postMessage copies each message onto a PlaybackHandler taken lazily
 * from an ExpiringHandlerPool, raises pendingCount and reports it to the ProgressListener.
 * handleMessage lowers the count, waits while the track is paused, and then writes the chunk or
 * fires the completion callback. configure must run first, since every other call goes through
 * track.
 */
package com.pelmezo.ktv;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.pelmezo.android.stb.util.log.Logger;

import java.util.concurrent.atomic.AtomicInteger;

public class AudioTrackPlayer2 {


    public interface CompletionCallback {
        void onComplete();
    }

    public interface ProgressListener {
        /**
         * 进度通知
         *
         * @param watermark 添加数据时加一,处理时减一，
         *                  为0时代表数据播放是完成的
         */
        void onProgress(int watermark);
    }

    public AudioTrackPlayer2() {
    }

    public boolean pause() {
        boolean rel = false;
        try {
            track.pause();
            // Success is judged by the play state after the call, so false comes back when the
            // track did not reach the paused state and also when track is null, because the
            // exception is caught.
            rel = track.getPlayState() == AudioTrack.PLAYSTATE_PAUSED;

        } catch (Exception e) {
            e.printStackTrace();

        }
        return rel;
    }

    public void setCallback(CompletionCallback callback) {
        this.callback = callback;
    }

    /**
     * Only 8 or 16 bits and 1 or 2 channels are accepted; anything else releases any existing
     * track and leaves track null.
     */
    public void configure(int sampleBits, int channelCount, int sampleRate) {
        int encoding = toEncoding(sampleBits);
        if (encoding == 0) {
            if (track != null) {
                track.release();
                track = null;
            }
            return;
        }
        int channel = toChannelMask(channelCount);
        if (channel == 0) {
            if (track != null) {
                track.release();
                track = null;
            }
            return;
        }
        if (track != null) {
            // An existing track is kept when its channel count and encoding match, and only its
            // rate is changed if it differs; otherwise the track is released and rebuilt.
            if (track.getChannelCount() == channelCount && track.getAudioFormat() == encoding) {
                if (track.getPlaybackRate() != sampleRate) {
                    Logger.debug(tag, "getPlaybackRate ==  " + track.getPlaybackRate() + "\n" + "SamplesRate ==  " + sampleRate);
                    track.setPlaybackRate(sampleRate);

                }
            } else {
                Logger.debug(tag, "audioTrack.getChannelCount() ==  " + track.getChannelCount() + "\n" + "mChannel ==  " + channelCount + "\n" + "audioTrack.getAudioFormat() ==  " + track.getAudioFormat() + "\n" + "mSampBit ==  " + encoding);
                track.release();
                // The buffer is the minimum size the platform reports for this rate, mask and
                // encoding, and stream mode means data arrives through write.
                track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                        channel, encoding, AudioTrack.getMinBufferSize(sampleRate, channel, encoding),
                        AudioTrack.MODE_STREAM);
            }
        } else {
            track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                    channel, encoding, AudioTrack.getMinBufferSize(sampleRate, channel, encoding),
                    AudioTrack.MODE_STREAM);
        }
        // This is milliseconds per frame, used by getPlaybackPosition; e.g. at 44100 Hz it is 1000
        // / 44100 ≈ 0.0227, so a head position of 44100 frames gives 1000 ms.
        playbackRatio = (double) 1000 / track.getPlaybackRate();
    }

    /**
     * Writes queued audio data to the AudioTrack on a handler thread.
     */
    public class PlaybackHandler extends Handler {

        public PlaybackHandler(Looper looper) {
            super(looper);
        }

        public final void sleepMs(int ms) {
            try {
                Thread.sleep(ms);
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            int count;
            // The decrement takes the same lock as the increment in postMessage, so the watermark
            // stays consistent between the caller and handler threads.
            synchronized (AudioTrackPlayer2.this) {
                count = --pendingCount;
            }
            if (pendingListener != null) {
                pendingListener.onProgress(count);
            }
            int state = AudioTrack.PLAYSTATE_PLAYING;
            // The loop repeats only while the track is paused, polling every 10 ms, or is in a
            // state other than playing, paused or stopped. A stopped track or a failed state read
            // drops the message.
            do {
                try {
                    state = track.getPlayState();
                } catch (Exception e2) {
                    state = AudioTrack.PLAYSTATE_STOPPED;
                    e2.printStackTrace();
                }
                if (state == AudioTrack.PLAYSTATE_STOPPED) {
                    break;
                }
                if (state == AudioTrack.PLAYSTATE_PAUSED) {
                    sleepMs(10);
                    continue;
                }
                if (state != AudioTrack.PLAYSTATE_PLAYING) {
                    continue;
                }
                // Each message is acted on at most once, because the break after the write or
                // callback leaves the loop.
                int what = msg.what;

                if (what == AUDIO_CHUNK) {
                    byte[] chunk = (byte[]) msg.obj;
                    if (chunk != null && chunk.length > 0) {
                        try {
                            // In stream mode the write may block until the track has room, which
                            // paces this handler thread.
                            track.write(chunk, 0, chunk.length);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                } else if (what == PLAYBACK_COMPLETE) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
                break;
            } while (true);
        }
    }

    /**
     * The pool is built with 30000, and each handler it creates runs on its own new HandlerThread
     * whose name carries an increasing counter.
     */
    public final ExpiringHandlerPool<PlaybackHandler> handlerPool
            = new ExpiringHandlerPool<PlaybackHandler>(30000) {
        private final AtomicInteger threadCounter = new AtomicInteger();

        @Override
        public PlaybackHandler createHandler() {
            HandlerThread handlerThread = new HandlerThread(("AudioTrackP#") + threadCounter.getAndIncrement());
            handlerThread.start();
            return new PlaybackHandler(handlerThread.getLooper());
        }
    };

    /**
     * This is double-checked lazy initialisation: handler is volatile, so the unlocked check is
     * cheap and only the first caller acquires from the pool.
     */
    public final Handler obtainHandler() {
        if (handler == null) {
            synchronized (this) {
                if (handler == null)
                    handler = handlerPool.acquire();
            }
        }
        return handler;
    }

    public void play() {
        try {
            track.play();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void stop() {
        try {
            track.flush();
            track.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // handler is cleared before queued messages are removed, so a later postMessage acquires a
        // fresh handler instead of reusing this one.
        final Handler hdl = handler;
        handler = null;
        if (hdl != null) {
            // drop messages that were not handled yet
            hdl.removeMessages(AUDIO_CHUNK);
            hdl.removeMessages(PLAYBACK_COMPLETE);
            handlerPool.release();
        }
        // The count is reset outright rather than counted down, and the listener sees 0, meaning
        // nothing is pending.
        this.pendingCount = 0;
        if (pendingListener != null) {
            pendingListener.onProgress(0);
        }

    }


    public void resume() {
        try {
            track.play();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void setVolume(int currentVolume) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // currentVolume is divided by 100 to give AudioTrack's gain, so 35 becomes 0.35.
                // setVolume(float) needs API 21, and older releases set both stereo channels
                // instead.
                track.setVolume((float)currentVolume / 100f);
            } else {
                track.setStereoVolume((float)currentVolume / 100.f, (float)currentVolume / 100.f);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public long getPlaybackPosition() {
        long playBackTime = 0;
        try {
            // The head position counts frames, and multiplying by playbackRatio turns it into
            // milliseconds; before configure, track is null and the caught exception makes this
            // return 0.
            playBackTime = (long) (track.getPlaybackHeadPosition() * playbackRatio);
        } catch (Exception e) {
            e.printStackTrace();
            playBackTime = 0;
        }
        return playBackTime;
    }

    /**
     * 插入数据，编码格式PCM
     */
    public void postMessage(Message msg) {
        // When no handler can be obtained, the method returns without counting or notifying.
        final Handler hdl = obtainHandler();
        if (hdl == null)
            return;
        // what and obj are copied into a message owned by the playback handler, and the caller's
        // Message itself is never sent.
        Message message = hdl.obtainMessage();
        message.what = msg.what;
        message.obj = msg.obj;
        int watermark;
        synchronized (this) {
            // The count is raised before sendMessage, so the handler's decrement for this message
            // cannot run first.
            watermark = ++pendingCount;
        }
        hdl.sendMessage(message);
        if (pendingListener != null) {
            pendingListener.onProgress(watermark);
        }

    }

    public void setPendingListener(ProgressListener pendingListener) {
        this.pendingListener = pendingListener;
    }

    /**
     * Any size other than 8 or 16 maps to 0, which configure treats as unsupported.
     */
    public final int toEncoding(int sampleBits) {
        int encoding = 0;
        switch (sampleBits) {
            case 8:
                encoding = AudioFormat.ENCODING_PCM_8BIT;
                break;
            case 16:
                encoding = AudioFormat.ENCODING_PCM_16BIT;

                break;
            default:
                break;
        }
        return encoding;
    }

    public final int toChannelMask(int channelCount) {
        int channelMask = 0;
        // Any count other than 1 or 2 maps to 0, which configure treats as unsupported.
        switch (channelCount) {
            case 1:
                channelMask = AudioFormat.CHANNEL_OUT_MONO;
                break;
            case 2:
                channelMask = AudioFormat.CHANNEL_OUT_STEREO;

                break;
            default:
                break;
        }
        return channelMask;
    }

    public String tag = AudioTrackPlayer2.class.getSimpleName();

    public CompletionCallback callback = null;

    public ProgressListener pendingListener;


    public AudioTrack track;

    /**
     * Counts messages posted but not yet handled; it is changed under this object's lock in
     * postMessage and handleMessage, and reset in stop.
     */
    public int pendingCount = 0;

    public double playbackRatio;

    /**
     * An AUDIO_CHUNK message carries a byte array of PCM in obj, while PLAYBACK_COMPLETE triggers
     * callback.
     */
    static final int AUDIO_CHUNK = 301;

    static final int PLAYBACK_COMPLETE = 2;

    public volatile PlaybackHandler handler = null;

}
