/*
 * Process-wide singleton that forwards replay, next, play/pause and vocal-track commands to one
 * registered AbstractPlaybackController. Commands are dropped while no controller is set.
 */
package com.pelmezo.ktv;

public class PlaybackController2 implements ControlDispatcher {

    /**
     * The single target; commands sent before setListener, or after setListener(null), do nothing.
     */
    public AbstractPlaybackController listener;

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
    public void replay() {
        if (listener != null) {
            listener.replay();
        }
    }

    @Override
    public void next() {
        if (listener != null) {
            listener.next();
        }
    }

    @Override
    public void togglePlayPause(boolean b) {
        if (listener != null) {
            listener.togglePlayPause(b);
        }
    }

    /**
     * Replaces any earlier target, so only one controller receives commands at a time.
     */
    @Override
    public void setListener(AbstractPlaybackController listener) {
        this.listener = listener;
    }

    @Override
    public void switchVocalTrack(boolean b) {
        if (listener != null) {
            listener.switchVocalTrack(b);
        }
    }

}
