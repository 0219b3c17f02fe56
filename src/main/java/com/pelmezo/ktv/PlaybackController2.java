package com.pelmezo.ktv;

public class PlaybackController2 implements ControlDispatcher {

    /**
     * Only one listener is held, and setListener replaces it. While it is null, every control call
     * does nothing.
     */
    public AbstractPlaybackController listener;

    /**
     * The holder class defers creating the instance until getInstance first runs.
     */
    public static final class InstanceHolder {
        public static final PlaybackController2 instance = new PlaybackController2();

        public static PlaybackController2 getInstance() {
            return InstanceHolder.instance;
        }
    }

    public static PlaybackController2 getInstance() {
        return PlaybackController2.InstanceHolder.getInstance();
    }

    public PlaybackController2() {
    }

    @Override
    public void stop() {
        if (listener != null) {
            listener.onPrepare();
        }
    }

    @Override
    public void next() {
        if (listener != null) {
            listener.next();
        }
    }

    @Override
    public void setPlaying(boolean b) {
        if (listener != null) {
            listener.onVolume(b);
        }
    }

    @Override
    public void setListener(AbstractPlaybackController listener) {
        this.listener = listener;
    }

    @Override
    public void setRepeat(boolean b) {
        if (listener != null) {
            listener.onMute(b);
        }
    }

}
