/*
 * Client for one player slot, chosen by index, that borrows a PlayerController from
 * ThunderPlayerManager in prepare(PlayType) and keeps it in playerHolder until release() hands it
 * back or detach() drops it. Data source, broadcast params, player params and surfaces are stored
 * on the client first and pushed to the controller during prepare. The overridden start, prepare
 * and setProgress methods notify the running, completion and error listener lists, stop notifies
 * the start listener, and PlayClock tracks the playback position. Slot 0 also reports start2,
 * pause, resume, stopAsync, release and onPrepared to the MediaController singleton.
 */
package com.pelmezo.ktv;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.pelmezo.player.video.BroadcastParams;
import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerContract;
import com.pelmezo.player.video.PlayerParams;
import com.pelmezo.player.video.TrackType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicReference;

public class MediaPlayerClient implements PlayerContract.IPlayerClient {
    /**
     * Static and single-threaded, so prepareAsync and stopAsync tasks from every client run one at
     * a time in submission order; a stopAsync queued after a prepareAsync runs only once that
     * prepare has finished.
     */
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "mp-bg-task-runner");
        }
    });

    /**
     * Slot number passed with every controller call; slot 0 is the only one that notifies
     * MediaController.
     */
    public int index = 0;
    /**
     * Last value sent through setVolume, starting at 30; setMute(false) sends it to the controller
     * again.
     */
    public int volume = 30;
    /**
     * Updated by setMute only while a controller is held.
     */
    public boolean muted = false;
    public PlayerContract.IPlayerClient.DataSource dataSource;
    public BroadcastParams broadcastParams;
    /**
     * Each listener list is guarded by synchronizing on the list itself, and the add methods skip
     * a listener that is already present.
     */
    public List<CompletionListener> completionListeners = new ArrayList<>();
    public List<ErrorListener> errorListeners = new ArrayList<>();
    public List<RunningListener> runningListeners = new ArrayList<>();
    public PlayerParams playerParams;
    public PreparedListener preparedListener;
    /**
     * Kept for prepare to apply when setSurface is called before a controller exists.
     */
    public Surface surface;
    /**
     * On device types six and two, prepare takes a surface from this view's holder.
     */
    public SurfaceView surfaceView;

    // Measures playback time on the uptime clock, leaving out paused intervals.
    public static class PlayClock {
        /**
         * Uptime at start, moved forward by each paused interval; 0 means not started.
         */
        public long startTime;
        /**
         * Nonzero once stopped; getTime then stays fixed at stopTime - startTime.
         */
        public long stopTime;
        /**
         * Nonzero while paused; getTime then reports pauseTime - startTime.
         */
        public long pauseTime;

        /**
         * Returns to the not-started state, in which getTime logs a warning and returns 0.
         */
        public void reset() {
            this.startTime = 0;
            this.stopTime = 0;
            this.pauseTime = 0;
        }

        /**
         * Stopped and paused states give fixed values; only the running state reads the uptime
         * clock, and a non-positive result is clamped to 0.
         */
        public long getTime() {
            if (startTime <= 0) {
                AppLogger.warn("PlayClock", "getting time from a clock not started");
                return 0L;
            }
            if (stopTime > 0) {
                return stopTime - startTime;
            } else if (pauseTime > 0) {
                return pauseTime - startTime;
            } else {
                long time = SystemClock.uptimeMillis() - startTime;
                AppLogger.debug("PlayClock", "time = " + time);
                return time <= 0L ? 0L : time;
            }
        }

        /**
         * Calling again while already paused keeps the first pause time.
         */
        public void pauseClock() {
            if (startTime <= 0) {
                AppLogger.warn("PlayClock", "cannot pause a clock has not been started");
                return;
            }
            if (stopTime > 0) {
                AppLogger.warn("PlayClock", "cannot pause a stopped clock");
                return;
            }
            if (pauseTime <= 0) {
                pauseTime = SystemClock.uptimeMillis();
            }
        }

        /**
         * Restarts from zero whether the clock was running, paused or stopped.
         */
        public void startClock() {
            this.startTime = SystemClock.uptimeMillis();
            this.stopTime = 0;
            this.pauseTime = 0;
        }

        public void resumeClock() {
            if (startTime <= 0) {
                AppLogger.warn("PlayClock", "cannot resume a clock has not been started");
                return;
            }
            if (stopTime > 0) {
                AppLogger.warn("PlayClock", "cannot resume a stopped clock");
                return;
            }
            if (pauseTime <= 0) {
                AppLogger.warn("PlayClock", "cannot resume a running clock");
                return;
            }
            // Moves startTime forward by the pause length so elapsed time skips it: started at
            // 1000, paused at 4000 and resumed at 10000 gives startTime 7000, so getTime at 11000
            // returns 4000.
            startTime = SystemClock.uptimeMillis() - (pauseTime - startTime);
            pauseTime = 0;
        }

        public void stopClock() {
            if (startTime <= 0) {
                AppLogger.warn("PlayClock", "cannot stop a clock has not been started");
                return;
            }
            if (stopTime > 0) {
                AppLogger.warn("PlayClock", "clock has been stopped");
                return;
            }
            long time = SystemClock.uptimeMillis();
            // Stopping while paused applies the same shift as resumeClock with stopTime set to
            // now, so the result equals the time reached before the pause.
            if (this.pauseTime > 0) {
                this.startTime = time - (pauseTime - startTime);
                this.pauseTime = 0;
            }
            stopTime = time;
        }
    }

    /**
     * Started by start2, paused and resumed with the player, stopped by release, detach, stop,
     * stopAsync and prepare(), and zeroed by stop2.
     */
    public PlayClock clock = new PlayClock();

    /**
     * Set by stopAsync and cleared by stop2; while it is true onPrepared does nothing.
     */
    public boolean stopping = false;

    /**
     * Reads only playerParams.isSong without asking the controller; false before params are set.
     */
    @Override
    public boolean isPlaying() {
        if (playerParams == null) {
            return false;
        }
        return playerParams.isSong;
    }

    @Override
    public void start() {
        AppLogger.info("MediaPlayer", "onVideoRunningListener");
        // Listeners run while the list's monitor is held, so add calls from other threads wait
        // until the loop ends.
        synchronized (runningListeners) {
            for (RunningListener listener : runningListeners) {
                listener.onRunning(this);
            }
        }
    }

    @Override
    public void prepare() {
        // Freezes the position before the completion listeners run, so they read the final value.
        clock.stopClock();
        AppLogger.info("MediaPlayer", "onPlayBackComplete");
        synchronized (completionListeners) {
            for (CompletionListener listener : completionListeners) {
                listener.onComplete(this);
            }
        }
    }

    public String getDataSourceUrl() {
        PlayerController temp = playerHolder.get();
        return temp != null ? temp.getTrackName(index) : null;
    }

    /**
     * Milliseconds of playback on the uptime clock with pauses left out; 0 if the clock never
     * started.
     */
    public long getPosition() {
        long time = clock.getTime();
        AppLogger.debug("MediaPlayer", "position = " + time);
        return time;
    }

    public PlayerParams getPlayerParams() {
        return playerParams;
    }

    public MediaPlayerClient() {
        index = 0;
    }
    
    public MediaPlayerClient(int index) {
        this.index = index;
    }
    
    /**
     * False when idle or when the controller's slot now belongs to another client; otherwise the
     * controller's isPrepared answer for this slot.
     */
    public boolean isPlaying2() {
        PlayerController temp = playerHolder.get();
        if ((temp == null) || (temp.getClient(this.index) != this)) {
            return false;
        }
        return temp.isPrepared(this.index);
    }
    
    /**
     * Same ownership check as isPlaying2, then returns the controller's isSeeking answer for this
     * slot.
     */
    public boolean isPaused() {
        PlayerController temp = playerHolder.get();
        if ((temp == null) || (temp.getClient(this.index) != this)) {
            return false;
        }
        return temp.isSeeking(this.index);
    }
    
    public void addCompletionListener(CompletionListener l) {
        synchronized (completionListeners) {
            if (!completionListeners.contains(l))
                completionListeners.add(l);
        }
    }

    public void addRunningListener(RunningListener l) {
        synchronized (runningListeners) {
            if (!runningListeners.contains(l))
                runningListeners.add(l);
        }
    }

    public void addErrorListener(ErrorListener e) {
        synchronized (errorListeners) {
            if (!errorListeners.contains(e))
                errorListeners.add(e);
        }
    }

    /**
     * Unlike release, drops the controller without calling releasePlayer on ThunderPlayerManager
     * or notifying MediaController.
     */
    public void detach() {
        clock.stopClock();
        playerHolder.getAndSet(null);
    }

    /**
     * A null or empty path reports (-32202, -102) to the error listeners and returns false; a held
     * controller means the client is not idle, and the call throws.
     */
    public boolean setDataSource(@NonNull String path) {
        if (TextUtils.isEmpty(path)) {
            setProgress(-32202, -102);
            return false;
        }
        if (playerHolder.get() != null) {
            throw new IllegalStateException("setDataSource should only be called on an idle MediaPlayer!");
        }
        // The path prefix decides the kind of source
        PlayerContract.IPlayerClient.DataSource.Type type = PlayerContract.IPlayerClient.DataSource.Type.FILE;
        if (path.startsWith("file://")) {
            path = path.substring(7);
        } else if (path.startsWith("/video")) {
            type = PlayerContract.IPlayerClient.DataSource.Type.NAS;
            path = "NAS" + path;
        } else if (!path.startsWith("/")) {
            type = path.startsWith("http://") || path.startsWith("https://")
                    ? PlayerContract.IPlayerClient.DataSource.Type.HTTP
                    : PlayerContract.IPlayerClient.DataSource.Type.NAS;
        }
        this.dataSource = new PlayerContract.IPlayerClient.DataSource(type, path);
        return true;
    }

    public void setPlayerParams(PlayerParams params) {
        this.playerParams = params;
    }

    public void setBroadcastParams(BroadcastParams params) {
        AppLogger.debug("MediaPlayer", String.format(
                "setDataSourceForBc: port[%s] bcip[%s] localip[%s]", params.getBcPort(), params.getBcIP(),
                params.getLocalIp()));
        this.broadcastParams = params;
    }

    /**
     * Runs on the caller's thread, or on backgroundExecutor through prepareAsync. When
     * acquirePlayer returns null, (0, 0) goes to the error listeners.
     */
    public void prepare(final PlayType playType) {
        PlayerController tempPlayer = null;
        tempPlayer = ThunderPlayerManager.getInstance().acquirePlayer(index,
                MediaPlayerClient.this, true);
        if (tempPlayer == null) {
            setProgress(0, 0);
            return;
        }
        // Stored before the source checks below, so when one of them throws the controller stays
        // held until release() returns it, which prepareAsync does.
        playerHolder.set(tempPlayer);
        switch (playType) {
            case NORMAL:
            case LOCAL: {
                if (dataSource == null) {
                    throw new IllegalStateException("data source must be set before preparing");
                }
                tempPlayer.setDataSource(index, dataSource, playerParams);
            }
            break;
            case BROADCAST: {
                if (broadcastParams == null) {
                    throw new IllegalStateException("data source must be set before preparing");
                }
                tempPlayer.setBroadcastParams(index, broadcastParams);
            }
            break;
            default:
                tempPlayer.setDataSource(index, dataSource, playerParams);
                break;
        }
        // On device types six and two the surface view's surface is applied first; a surface kept
        // from setSurface is applied after it.
        if (DeviceProfile.getInstance().isTypeSix()
                || DeviceProfile.getInstance().isTypeTwo()) {
            if (surfaceView != null) {
                tempPlayer.setSurface(index, surfaceView.getHolder().getSurface());
            }
        }
        if (surface != null) {
            tempPlayer.setSurface(index, surface);
        }
        tempPlayer.release2(index);
    }

    public void prepareAsync(final PlayType playType) {
        // A missing source or broadcast params hands the controller back and goes to the error
        // listeners.
        backgroundExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    prepare(playType);
                } catch (IllegalStateException e) {
                    AppLogger.warn("MediaPlayer", "prepareAsync failed: " + e.getMessage());
                    release();
                    setProgress(-32202, -102);
                }
            }
        });
    }
    
    /**
     * Does nothing unless this client still owns its slot in the held controller; calls
     * pause(index) on the controller, then restarts the position clock from zero.
     */
    public void start2() {
        PlayerController temp = playerHolder.get();
        if (temp == null) {
            return;
        }
        if (temp.getClient(index) != this) {
            return;
        }
        temp.pause(index);
        clock.startClock();
        PlayerContract.IPlayerClient player = temp.getClient(index);
        // Slot 0 forwards start to MediaController only when the slot's client reports isPlaying,
        // which for this client means playerParams.isSong.
        if (player != null && player.isPlaying()) {
            if (index == 0) {
                MediaController.getInstance().start();
            }
        }
    }

    @Override
    public void switchTrack(TrackType type, int numOrdSubStream, int mask) {
        PlayerController temp = playerHolder.get();
        if (temp != null) {
            temp.selectTrack(index, type, numOrdSubStream, mask);
        }
    }

    @Override
    public boolean pause() {
        PlayerController temp = this.playerHolder.get();
        if (temp == null) {
            return false;
        }
        // A refused pause returns false and leaves the clock running.
        if (!temp.setPaused(index, true)) {
            return false;
        }
        if (index == 0) {
            MediaController.getInstance().pause();
        }
        // The position freezes only when the player paused.
        clock.pauseClock();
        return true;
    }

    @Override
    public void release() {
        clock.stopClock();
        // getAndSet lets only one call hand the controller back to ThunderPlayerManager, even if
        // release runs twice or on two threads; later calls only stop the clock.
        PlayerController temp = playerHolder.getAndSet(null);
        if(temp != null) {
            ThunderPlayerManager.getInstance().releasePlayer(index, temp);
            if (index == 0) {
                MediaController.getInstance().release(this);
            }
        }
    }

    @Override
    public boolean resume() {
        PlayerController temp = playerHolder.get();
        if (temp == null) {
            return false;
        }
        // A refused resume returns false and leaves the clock paused.
        if (!temp.setPaused(index, false)) {
            return false;
        }
        if (index == 0) {
            MediaController.getInstance().resume();
        }
        clock.resumeClock();
        return true;
    }

    public void setPreparedListener(PreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        PlayerController temp = this.playerHolder.get();
        if (temp != null) {
            temp.setSurfaceView(index, surfaceView);
        }
    }
    
    /**
     * With a controller the surface goes straight to it and the field is left unchanged; without
     * one it is kept for prepare.
     */
    public void setSurface(Surface surface) {
        PlayerController temp = this.playerHolder.get();
        if (temp != null) {
            temp.setSurface(index, surface);
        } else {
            this.surface = surface;
        }
    }

    /**
     * Passes enabled to setMuted as the muted flag and returns its result; false when idle.
     */
    public boolean setEnabled(boolean enabled) {
        PlayerController temp = playerHolder.get();
        if (temp != null) {
            return temp.setMuted(index, enabled);
        }
        return false;
    }

    @Override
    public boolean setMute(boolean paused) {
        PlayerController temp = this.playerHolder.get();
        if (temp != null) {
            temp.setMuted(index, paused);
            // When unmuted, the stored volume value is passed back to the controller through
            // seekTo.
            if (!paused) {
                temp.seekTo(index, volume);
            }
            // muted changes only after a controller call; when idle the method returns the earlier
            // flag.
            muted = paused;
        }
        return muted;
    }

    /**
     * Sends an (err, what) pair to the error listeners; this class sends (-32202, -102) for an
     * empty path or a failed async prepare and (0, 0) when no controller could be acquired.
     */
    @Override
    public void setProgress(int err, int what) {
        AppLogger.info("MediaPlayer", "onError codeType " + err + " what " + what);
        synchronized (errorListeners) {
            for (ErrorListener errorListener : errorListeners) {
                errorListener.onError(this, err, what);
            }
        }
    }

    /**
     * The value goes to the controller's seekTo and is kept in volume only while a controller is
     * held, so an idle call is lost.
     */
    @Override
    public void setVolume(int progress) {
        PlayerController temp = this.playerHolder.get();
        if (temp != null) {
            temp.seekTo(index, progress);
            volume = progress;
        }
    }

    /**
     * Passes speed to the controller's setVolume; ignored when idle.
     */
    @Override
    public void setSpeed(int speed) {
        PlayerController temp = this.playerHolder.get();
        if (temp != null) {
            temp.setVolume(index, speed);
        }
    }

    public void setStartListener(StartListener l) {
        this.startListener = l;
    }

    @Override
    public void stop() {
        clock.stopClock();
        if (this.playerHolder.get() != null) {
            if (this.startListener != null) {
                this.startListener.onStart(this);
            }
        }
    }

    @Override
    public PlayerParams getParams() {
        return this.playerParams;
    }

    /**
     * Non-null from prepare until release or detach; setDataSource requires it to be empty.
     * Methods read it once into a local so a concurrent release cannot clear it mid-call.
     */
    public AtomicReference<PlayerController> playerHolder = new AtomicReference<>();
    public StartListener startListener;

    /**
     * stopping is set and the clock stopped on the caller's thread, before the background task
     * runs, so an onPrepared arriving in between is ignored.
     */
    public void stopAsync() {
        this.stopping = true;
        clock.stopClock();
        backgroundExecutor.submit(new Runnable() {
            @Override
            public void run() {
                PlayerController temp = playerHolder.get();
                if (temp != null) {
                    // Another client may own the slot by the time the task runs; then nothing is
                    // sent.
                    if (temp.getClient(index) != MediaPlayerClient.this) {
                        return;
                    }
                    temp.start(index);
                    if (index == 0) {
                        MediaController.getInstance().stop();
                    }
                }
            }
        });
    }

    /**
     * Calls stop3 for the slot, then zeroes the clock and clears stopping so a later onPrepared is
     * handled again.
     */
    public void stop2() {
        PlayerController temp = playerHolder.get();
        if (temp != null) {
            temp.stop3(index);
        }
        clock.reset();
        stopping = false;
    }

    /**
     * Ignored while stopping is set; otherwise slot 0 tells MediaController to play this client
     * before the prepared listener runs.
     */
    @Override
    public void onPrepared() {
        if (stopping) {
            return;
        }
        AppLogger.debug("PlayerService", "onPrepared " + this);
        if (index == 0) {
            MediaController.getInstance().onPlaySong(this);
        }
        if (preparedListener != null) {
            preparedListener.onPrepared2(this);
        }
    }

    public interface CompletionListener {
        void onComplete(MediaPlayerClient playerClient);
    }

    /**
     * Receives the pairs sent through setProgress.
     */
    public interface ErrorListener {
        void onError(MediaPlayerClient playerClient, int codeType, int what);
    }

    public interface RunningListener {
        void onRunning(MediaPlayerClient playerClient);
    }

    public interface StartListener {
        void onStart(MediaPlayerClient playerClient);
    }

    public interface PreparedListener {
        void onPrepared2(MediaPlayerClient playerClient);
    }
}
