/*
 * Drives a KtvPlayer through a set of state objects: start, pause, stop, reset, isPlaying,
 * getPosition and volume changes go to whichever state playState currently holds. changeState
 * swaps that state, hands it the player and calls its onEnter. Each instance starts its own
 * HandlerThread. The notify and postEvent methods queue numbered messages there, and handleMessage
 * turns them into calls on the registered callbacks, so callbacks run on that thread rather than
 * the caller's. Volume and mute are kept here and combined before reaching the state. Two lists
 * hold AudioTrackPlayer2 objects: a fixed pool of two and a synchronized list of active tracks.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.thunderjni.media.KtvPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AudioTrackPlayer implements Handler.Callback{
    public String tag = AudioTrackPlayer.class.getSimpleName();
    /**
     * Shared by all instances so each handler thread gets a distinct name: the first player's
     * thread is a-track-player#1, the second a-track-player#2, and so on.
     */
    public final static AtomicInteger threadCounter = new AtomicInteger();
    public BasePlayerAction playState = null;

    public NamedHandler idleState = null;

    public PreparedPlayState preparedState = null;

    public AudioTrackController loadingState = null;

    public AudioSourceGroup playingState = null;

    public PlaybackController seekingState = null;

    public ResetTask bufferingState = null;

    public TitledController completedState = null;

    public List<AudioTrackPlayer2> trackPool;
    public List<AudioTrackPlayer2> activeTracks;


    /**
     * Last requested volume, kept even while muted so setMuted(false) can restore it; stop
     * overwrites it with 0.
     */
    public int volume = 0;
    public Integer seekPosition = new Integer(0);


    public KtvPlayer player = null;



    public StartCallback startCallback = null;
    public StopCallback stopCallback = null;
    public EventCallback eventCallback = null;
    public CompletionCallback completionCallback = null;
    public PrepareCallback prepareCallback = null;

    public boolean muted = false;

    public final Handler handler;


    public AudioTrackPlayer(KtvPlayer player) {

        // Must run before the setPlayer and setAudioListener calls below. It calls initStates,
        // which creates loadingState and sets playState to idleState; without it both calls would
        // throw NullPointerException.
        initTrackQueues();
        handler = createHandler();

        this.player = player;
        // Only the idle state gets the player here; states entered later receive it in
        // changeState.
        playState.setPlayer(player);

        loadingState.setAudioListener(new AudioTrackController.AudioListener(){
        });
    }

    public interface StartCallback {
        void onStart(AudioTrackPlayer mp);
    }

    public interface StopCallback {
        void onStop(AudioTrackPlayer mp);
    }
    public interface CompletionCallback {
        void onCompletion(AudioTrackPlayer mp);
    }

    public interface PrepareCallback {
        void onPrepare(AudioTrackPlayer mp);
    }

    public interface EventCallback {
        boolean onEvent(AudioTrackPlayer mp, int what, int extra);
    }

    public Integer getSeekPosition() {
        return seekPosition;
    }

    public void initTrackQueues() {
        trackPool = createTrackPool();
        activeTracks = Collections.synchronizedList(new ArrayList<AudioTrackPlayer2>());
        initStates();
    }

    public void initStates() {
        idleState = new NamedHandler(this);
        preparedState = new PreparedPlayState(this);
        new PreparingPlayState(this);
        loadingState = new AudioTrackController(this);
        playingState = new AudioSourceGroup(this);
        seekingState = new PlaybackController(this);
        bufferingState = new ResetTask(this);
        completedState = new TitledController(this);

        playState = idleState;
    }

    /**
     * Compares by identity with the stored state objects, so it is true only while the current
     * state is exactly playingState or seekingState.
     */
    public boolean isPlayingOrSeeking() {
        return playState == playingState || playState == seekingState;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isPlaying() {
        return playState.isPlaying();
    }

    /**
     * Order matters: stop first zeroes the volume and stops the current state, then the seek
     * position is cleared, and only then is the state asked to reset.
     */
    public void reset() {
        stop();
        seekPosition = 0;
        playState.reset();
    }

    public void pause() {
        playState.pause();
    }

    public void start() {
        Logger.debug(tag, "start");
        playState.start();
    }

    /**
     * Because setVolume also stores its argument, the remembered volume is 0 after stop, so a
     * later setMuted(false) or setSeekPosition pushes 0 to the state until setVolume is called
     * again.
     */
    public void stop() {
        setVolume(0);
        playState.stop();
    }

    /**
     * True when there are no active tracks or two or more, and false only with exactly one; for
     * example, sizes 0, 1 and 2 give true, false and true.
     */
    public boolean hasPendingTracks() {
        return activeTracks.isEmpty() || activeTracks.size() > 1;
    }


    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Quits the handler thread's looper so that thread can end once this player is collected.
        handler.getLooper().quit();
        player = null;
        playState = null;
    }

    public void enterLoading() {
        changeState(loadingState);
    }

    public List<AudioTrackPlayer2> createTrackPool() {
        List<AudioTrackPlayer2> result = new ArrayList<>(2);
        for (int i = 0; i < 2; i ++) {
            result.add(new AudioTrackPlayer2());
        }
        return result;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message codes are 1 start, 2 stop, 3 completion, 4 prepare and 5 event, which carries
        // arg1 and arg2; any other code is ignored. Each case copies the callback field to a local
        // first, so the null check and the call see the same object even if a setter runs on
        // another thread.
        switch (msg.what) {
            case 1: {
                StartCallback onStart = this.startCallback;
                if (onStart != null) {
                    onStart.onStart(this);
                }
                break;
            }
            case 2: {
                StopCallback onStop = this.stopCallback;
                if (onStop != null) {
                    onStop.onStop(this);
                }
                break;
            }
            case 3: {
                CompletionCallback onComplete = this.completionCallback;
                if (onComplete != null) {
                    onComplete.onCompletion(this);
                }
                break;
            }
            case 4: {
                PrepareCallback onPrepare = this.prepareCallback;
                if (onPrepare != null) onPrepare.onPrepare(this);
                break;
            }
            case 5: {
                EventCallback eventHandled = this.eventCallback;
                if (eventHandled != null) {
                    eventHandled.onEvent(this, msg.arg1, msg.arg2);
                }
            }
        }
        return true;
    }

    /**
     * Called from the constructor to assign the final handler. It starts a new named thread and
     * binds the handler to that thread's looper, with this object as the callback.
     */
    public final Handler createHandler() {
        HandlerThread thread = new HandlerThread("a-track-player#" + threadCounter.incrementAndGet());
        thread.start();
        return new Handler(thread.getLooper(), this);
    }

    /**
     * Like the other notify methods, this only queues a message, here code 2. The matching
     * callback runs later on the handler thread, and nothing happens if none is registered.
     */
    public void notifyStop() {
        handler.sendEmptyMessage(2);
    }

    public void notifyStart() {
        handler.sendEmptyMessage(1);
    }
    public void notifyPrepare() {
        handler.sendEmptyMessage(4);
    }
    public void notifyCompletion() {
        handler.sendEmptyMessage(3);
    }

    public byte[] getAudioLyrics() {
        if (player == null) {
            return null;
        }
        return player.getAudioLyrics();
    }

    public KtvPlayer getPlayer() {
        return player;
    }

    public ResetTask getBufferingState() {
        return bufferingState;
    }

    public NamedHandler getIdleState() {
        return idleState;
    }

    public PreparedPlayState getPreparedState() {
        return preparedState;
    }

    public PlaybackController getSeekingState() {
        return seekingState;
    }

    public AudioTrackController getLoadingState() {
        return loadingState;
    }

    public AudioSourceGroup getPlayingState() {
        return playingState;
    }

    public TitledController getCompletedState() {
        return completedState;
    }

    public List<AudioTrackPlayer2> getActiveTracks() {
        return activeTracks;
    }

    public List<AudioTrackPlayer2> getTrackPool() {
        return trackPool;
    }

    public long getPosition() {
         return playState.getPosition();
    }

    public String getLyricString() {
        if (player == null) {
            return null;
        }
        return player.getLyricString();
    }

        /** Setters ***/

    public void setPlayer(KtvPlayer ktvPlayer) {
        this.player = ktvPlayer;
        this.playState.setPlayer(ktvPlayer);
    }

    /**
     * Synchronized so two state changes cannot interleave; the player is set before onEnter so the
     * new state can already use it while entering.
     */
    public synchronized void changeState(BasePlayerAction nextState) {
        Logger.debug(tag, "change AudioTrackPlayState : " + this.playState.getName() +
                "---> " + nextState.getName());
        this.playState = nextState;
        this.playState.setPlayer(this.player);
        playState.onEnter();
    }

    /**
     * Stores the volume. While muted the state keeps 0 until unmuted.
     */
    public void setVolume(int volume) {
        this.volume = volume;
        // Example: while muted, setVolume(8) stores 8 but sends 0; after setMuted(false) the state
        // receives 8.
        playState.setVolume(muted ? 0 : volume);
    }

    /**
     * Always returns true. With fewer than two active tracks the requested position is dropped and
     * zero is stored, so setSeekPosition(5000) with one track leaves 0. Otherwise the position is
     * stored and the current volume is applied to the state again.
     */
    public boolean setSeekPosition(final int position) {

        if(activeTracks.size() < 2) {
            synchronized (seekPosition) {
                seekPosition = 0;
            }

            return true;
        }
        seekPosition = position;
        setVolume(volume);
        return true;
    }

    public void setStartCallback(StartCallback startCallback) {
        this.startCallback = startCallback;
    }

    public void setStopCallback(StopCallback stopCallback) {
        this.stopCallback = stopCallback;
    }


    public void setCompletionCallback(CompletionCallback completionCallback) {
        this.completionCallback = completionCallback;
    }

    public void setPrepareCallback(PrepareCallback prepareCallback) {
        this.prepareCallback = prepareCallback;
    }

    public void setEventCallback(EventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    public void postEvent(int i, int i1) {
        handler.sendMessage(handler.obtainMessage(5, i, i1));
    }

    /**
     * Returns the value passed in; unmuting restores the stored volume, not the value from before
     * any stop.
     */
    public boolean setMuted(boolean muted) {
        this.muted = muted;
        if (muted) {
            playState.setVolume(0);
        } else {
            playState.setVolume(volume);
        }
        return muted;
    }
}
