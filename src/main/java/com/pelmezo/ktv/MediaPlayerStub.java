/*
 * Serves one remote client's player over Binder by turning each IRemotePlayer call into a call on
 * an IMediaPlayer held in a process-wide cache keyed by player id. The constructor gets or creates
 * that player and hooks its events so they reach the client as numeric onNotify codes. It also
 * links to the client's binder so the player is released if the client process dies. Most calls
 * catch exceptions and return false, zero or null when the player is missing or fails. start and
 * stop work, under this stub's monitor, with a background VolumeFadeTask that ramps the volume up
 * from silence.
 */
package com.pelmezo.ktv;

import android.annotation.SuppressLint;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Surface;

import com.pelmezo.ktv.player.mediaplayer.callback.PlayerCreatedCallback;
import com.pelmezo.ktv.player.mediaplayer.config.Config;
import com.pelmezo.ktv.player.mediaplayer.video.FactoryMediaPlayer;
import com.pelmezo.ktv.player.mediaplayer.video.IMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MediaPlayerStub extends IRemotePlayer.Stub {
    /**
     * Shared by every stub in the process, so a new stub for an id already present reuses that
     * IMediaPlayer instead of creating another. Access goes through the synchronized wrapper
     * because Binder pool threads and fade threads may touch it at the same time.
     */
    public static final Map<Integer,IMediaPlayer> playerCache = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * Runs VolumeFadeTask instances; a cached pool gives each fade its own thread, since a fade
     * sleeps in a loop for about three seconds.
     */
    public static final Executor executor = Executors.newCachedThreadPool();
    public final PlayerCallback3 client;
    public final MediaPlayerServiceImpl manager;
    public final long sessionId;
    /**
     * The id this stub was created for; releasePlayer and the playerId == 0 checks use it, while
     * the IRemotePlayer methods look players up by their own playerId argument.
     */
    public final int playerId;
    /**
     * Target volume for the fade; volatile because the fade thread reads it on each tick while
     * setVolume writes it from a Binder thread, so a change in the middle of a fade shifts the
     * rest of the ramp.
     */
    public volatile int volume;
    /**
     * The fade currently running, if any; only replaced while holding this stub's monitor, and
     * cleared by the task itself when it finishes.
     */
    public VolumeFadeTask fadeTask;
    /**
     * Non-null while linked to the client's binder; releasePlayer sets it to null so that
     * unlinking happens once.
     */
    public IBinder.DeathRecipient deathRecipient;
    @Override
    public boolean isMute(int playerId) throws RemoteException {
        boolean ret = false;
        try {
            // A missing player and any exception both give false, so the client cannot tell an
            // unmuted player from an absent one.
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                ret = player.isMute();
                Logger3.debug("MediaPlayerImpl", " mute " + ret);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    @Override
    public void restart(int playerId) throws RemoteException {
        if (this.playerId != 0) {
            Logger3.error("MediaPlayerImpl", "player#" + this.playerId + " dose not support restart");
            return;
        }
    }
    @Override
    public boolean pause(int playerId) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                boolean ret = player.pause();
                Logger3.info("MediaPlayerImpl", " pause " + ret);
                return ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    @Override
    public boolean isPlaying(int playerId) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                boolean ret = player.isPlaying();
                Logger3.debug("MediaPlayerImpl", " isPlaying " + ret);
                return ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    @Override
    public void start(int playerId) throws RemoteException {
        // Looked up outside the lock; the lock only guards fadeTask.
        IMediaPlayer player = playerCache.get(playerId);
        synchronized (this) {
            // Cancelling the previous fade first keeps two tasks from writing the volume at once;
            // the old task exits at its next loop check, after at most one more volume write.
            if (fadeTask != null) {
                fadeTask.running = false;
            }
            if (player != null) {
                // Volume drops to zero before playback starts so the client hears a ramp up rather
                // than a jump; the fade brings it back to the stored volume over about three
                // seconds.
                player.setVolume(0);
                fadeTask = new VolumeFadeTask();
                fadeTask.player = player;
                executor.execute(fadeTask);
            }
        }
        // start runs outside the lock, so a slow player start does not hold up stop or another
        // start waiting on this monitor.
        if (player != null) {
            player.start();
        }
    }
    @Override
    public boolean setLoop(int playerId, boolean isLoop ) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                boolean ret=player.setIsLoop(isLoop);
                Logger3.debug("MediaPlayerImpl", "setIsLoop   :::" + ret);
                return ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    @Override
    public void reset(int playerId) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                player.reset();
                Logger3.debug("MediaPlayerImpl", " reset");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean resume(int playerId) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                // Reports true whenever the player exists and resume does not throw; it does not
                // look at the player's state afterwards.
                player.resume();
                Logger3.debug("MediaPlayerImpl", " resume ");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isPlayingAudio(int playerId) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                boolean playingAudio=player.isPlayingAudio();
                Logger3.debug("MediaPlayerImpl", "playingAudio "+playingAudio);
                return playingAudio;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    @Override
    public boolean isVideoRunning(int playerId) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                boolean ret=player.isVideoRunning();
                Logger3.info("MediaPlayerImpl", " videoRunning "+ret);
                return ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    @Override
    public boolean unmute(int playerId) throws RemoteException {
        boolean ret = false;
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                // The result is what setMute reports; it is also false when the player is missing
                // or throws.
                ret = player.setMute(false);
                Logger3.debug("MediaPlayerImpl", " unmute " + ret);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    @Override
    public void release(int playerId) throws RemoteException {
        // Ignores the argument and releases this stub's own player id through releasePlayer, the
        // same path the death recipient takes.
        releasePlayer();
    }
    @Override
    public boolean isPaused(int playerId) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                boolean ret = player.isPaused();
                Logger3.debug("MediaPlayerImpl", " isPaused " + ret);
                return ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    @Override
    public boolean isPrepared(int playerId) throws RemoteException {
        // Unlike the wrapped calls above, this method and the next two let exceptions from the
        // player propagate out of the Binder call.
        IMediaPlayer player = playerCache.get(playerId);
        return player != null && player.isPrepared();
    }
    @Override
    public boolean isCompleted(int playerId) throws RemoteException {
        IMediaPlayer player = playerCache.get(playerId);
        return player != null && player.isCompleted();
    }
    @Override
    public boolean isSeeking(int playerId) throws RemoteException {
        IMediaPlayer player = playerCache.get(playerId);
        return player != null && player.isSeeking();
    }
    @Override
    public long getDuration(int playerId) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                return player.getDuration();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    @Override
    public long getDurationValue(int playerId) throws RemoteException {
        // Gives the same value as getDuration, 0 when the player is missing or throws.
        long ret = 0;
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                ret = player.getDuration();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    @Override
    public boolean mute(int playerId) throws RemoteException {
        boolean ret = false;
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                ret = player.setMute(true);
                Logger3.debug("MediaPlayerImpl", " mute " + ret);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    @Override
    public byte[] getAudioLyrics(int playerId) throws RemoteException{
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                // Null when there is no player or it throws, so the client has to handle null.
                return player.getAudioLyrics();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getCurPosition(int playerId) throws RemoteException {
        long ret = 0;
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                // 0 is returned both at the start of playback and when the player is missing or
                // throws.
                ret = player.getCurPosition();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int getPlayerId(int playerId) throws RemoteException{
        try{
            IMediaPlayer player = playerCache.get(playerId);
            if(player != null){
                return player.getPlayerID();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void setTvWindow(int playerId, final int x, final int y, final int w, final int h, final boolean isSecondVideoRule, final int secondVideoPixelencode, final int secondVideoFieldffect) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                player.setTVWindow(x, y, w, h, isSecondVideoRule, secondVideoPixelencode, secondVideoFieldffect);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void setVgaWindow(int playerId, final int x, final int y, final int w, final int h, final boolean isSecondVideoRule, final int secondVideoPixelencode, final int secondVideoFieldffect) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                player.setVGAWindow(x, y, w, h, isSecondVideoRule, secondVideoPixelencode, secondVideoFieldffect);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public MediaPlayerStub(MediaPlayerServiceImpl manager, long sessionId, int playerId, PlayerCallback3 callback) throws RemoteException {
        this.manager = manager;
        this.sessionId = sessionId;
        this.playerId = playerId;
        this.client = callback;
        final int finalPlayerId = playerId;
        Logger3.debug("MediaPlayerImpl", " MediaPlayerImpl playerID="+playerId);
        // A cached player belongs to an earlier stub for the same id; it is stopped and reset so
        // the new client starts from an idle player.
        IMediaPlayer cachePlayer = playerCache.get(playerId);
        Logger3.debug("MediaPlayerImpl", " MediaPlayerImpl cachePlayer ="+cachePlayer);
        if(cachePlayer == null){
            // The creation callback only logs failures; a null result is detected below.
            cachePlayer = FactoryMediaPlayer.getInstance().createPlayer(playerId, new PlayerCreatedCallback() {
                @Override
                public void onError(int i, String msg) {
                    Logger3.error("MediaPlayerImpl", " onError  i "+i+" msg "+msg);
                }
            });
            // Only a non-null player is cached, so after a failed creation the next stub for this
            // id tries again.
            if(cachePlayer != null)playerCache.put(playerId, cachePlayer);
        }else{
            cachePlayer.stop();
            cachePlayer.reset();
        }
        final  IMediaPlayer player = cachePlayer;
        // Throwing here makes create return null.
        if (player == null) {
            throw new RemoteException("player#" + playerId + " could not be created");
        }
        Logger3.debug("MediaPlayerImpl", " MediaPlayerImpl player ="+player);
        // If the client process dies, Binder invokes binderDied and the player is released without
        // an explicit release call.
        deathRecipient = new IBinder.DeathRecipient() {
            @Override
            public void binderDied() {
                releasePlayer();
            }
        };
        // linkToDeath throws RemoteException when the client binder is already dead, which also
        // makes create return null.
        callback.asBinder().linkToDeath(deathRecipient, 0);
        // Each listener forwards one player event to the client as onNotify(code, arg1, arg2): 1
        // prepared, 2 playback complete, 7 audio complete, 100 error with what and extra, 9 video
        // running, 10 video stopped.
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mediaPlayer) {
                try {
                    Logger3.debug("MediaPlayerImpl", " onPrepared playerID="+finalPlayerId);
                    callback.onNotify(1, 0, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });

        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mediaPlayer) {
                try {
                    callback.onNotify(2, 0, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });

        player.setOnAudioCompleteListener(new IMediaPlayer.OnAudioCompleteListener() {
            @Override
            public void onAudioComplete(IMediaPlayer mediaPlayer) {
                try {
                    callback.onNotify(7, 0, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });

        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mediaPlayer, int what, int extra) {
                try {
                    Logger3.debug("MediaPlayerImpl", "onError codeType " + what + " what " + extra);
                    callback.onNotify(100, what, extra);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Returns true after forwarding, whether or not the notification reached the
                // client.
                return true;
            }
        });

        player.setOnVideoRunningListener(new IMediaPlayer.OnVideoRunningListener() {
            @Override
            public void onVideoRunning(IMediaPlayer iMediaPlayer) {
                try {
                    Logger3.debug("MediaPlayerImpl", "setOnVideoRunningListener ");
                    callback.onNotify(9, 0, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });

        player.setOnVideoStoppedListener(new IMediaPlayer.OnVideoStoppedListener() {
            @Override
            public void onVideoStopped(IMediaPlayer iMediaPlayer) {
                try {
                    Logger3.debug("MediaPlayerImpl", "setOnVideoRunningListener ");
                    callback.onNotify(10, 0, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Returns null instead of throwing when the player could not be created or the client could
     * not be linked for death notification.
     */
    public static MediaPlayerStub create(MediaPlayerServiceImpl manager, long sessionId, int playerId, PlayerCallback3 callback) {
        try {
            return new MediaPlayerStub(manager, sessionId, playerId, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public void stop(int playerId) throws RemoteException{
        // The fade is cancelled under the same monitor start uses, so stop cannot interleave with
        // start replacing fadeTask; the running task exits after its current sleep and at most one
        // more volume write.
        synchronized (this) {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                player.stop();
            }
            if (fadeTask != null) {
                fadeTask.running = false;
            }
        }
    }

    @Override
    public void setDataSource(int playerId, String path, String bgPath) throws RemoteException {
        try {
            Logger3.debug("MediaPlayerImpl", "setDataSource url:" + path+" bgUrl:"+bgPath);
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null){
                player.setDataSource(path, bgPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void setAudioTrack(int playerId, final int trackType) throws RemoteException{
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                // With exactly two audio streams, trackType picks a stream; with any other count
                // it is passed as a channel mode instead.
                int count=player.getAudioStreamCount();
                // Only the stub created for id 0 supports this; any other stub logs and returns,
                // whichever playerId argument is passed.
                if(this.playerId==0){
                    if(count==2){
                        player.selectAudioStream(trackType);
                    }else {
                        player.setAudioChannelMode(trackType);
                    }
                }else {
                    Logger3.error("MediaPlayerImpl", "player#" + this.playerId + " dose not support setAudioTrack");
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void setDataSourceList(int playerId, final List<String> playList, final List<String> bgList, final int[] info) throws RemoteException {
        // A call is rejected only when both lists are null; a single null list becomes an empty
        // copy below.
        if(playList ==null&&bgList ==null){
            Logger3.debug("MediaPlayerImpl", "datasource is null");
            return;
        }
        // The copies give the player lists that later changes by the caller cannot touch, and that
        // are never null; info is passed on as is.
        final ArrayList<String> playListCopy = new ArrayList<>();
        final ArrayList<String> bgListCopy = new ArrayList<>();
        if(playList !=null&&playList.size()>0){
            playListCopy.addAll(playList);
        }
        if(bgList !=null&&bgList.size()>0){
            bgListCopy.addAll(bgList);
        }
        // No try block here, so a failure in the player propagates out of this method, unlike
        // setDataSource.
        IMediaPlayer player = playerCache.get(playerId);
        if (player != null){
            player.setDataSource(playListCopy, bgListCopy, info);
        }
    }
    @Override
    public void setVolume(int playerId, final int vol) throws RemoteException {
        // Stored before the player lookup so a running or later fade ramps to this value even when
        // the player is missing; while a fade runs, the direct setVolume below is overwritten on
        // its next tick.
        volume = vol;
        IMediaPlayer player = playerCache.get(playerId);
        if (player != null) player.setVolume(vol);
    }
    @Override
    public void setSurface(int playerId, final Surface surface) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                player.setSurface(surface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void prepareAsync(int playerId) throws RemoteException{
        IMediaPlayer player = playerCache.get(playerId);
        // Exceptions propagate; completion arrives later through the prepared listener as onNotify
        // code 1.
        if (player != null) player.prepareAsync();
    }

    @Override
    public void setAudioOutput(int playerId, boolean isAudioPassThrough) throws RemoteException{
        Logger3.debug("MediaPlayerImpl", "setAudioOutput=" + isAudioPassThrough);
        // The playerId argument is not used; the flag is set on the object Config.getHiConfig
        // returns.
        Config.getHiConfig().setHiSiAudioPassThrough(isAudioPassThrough);
    }
    @Override
    public String getLyricString(int playerId) throws RemoteException{
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                return player.getLyricString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int setTone(int playerId, int vol) throws RemoteException{
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                player.setToneValue(vol);
                Logger3.debug("MediaPlayerImpl", " setTone vol " + vol);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the requested value even when no player exists or setToneValue throws.
        return vol;
    }
    @Override
    @SuppressLint("DefaultLocale")
    public void setDataSourceForBc(int playerId, final int bcAudioPort, final String bcIP, final String localIP) throws RemoteException{
        // The logged id is this stub's own, not the playerId argument.
        Logger3.debug("MediaPlayerImpl", String.format("setDataSourceForBc: port[%s] bcip[%s] localip[%s] playerID[%d]",
                bcAudioPort, bcIP, localIP, this.playerId));
        try {
            IMediaPlayer player = playerCache.get(playerId);
            // Only the port and broadcast IP reach the player; localIP appears only in the log
            // above.
            if (player != null) player.setDataSource(bcAudioPort, bcIP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void seek(int playerId, float position) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerId);
            if (player != null) {
                player.seek(position);
                Logger3.debug("MediaPlayerImpl", " seek l " + position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * An inner class rather than a static one, so each tick reads the enclosing stub's current
     * volume and the task can clear fadeTask when it is done.
     */
    public class VolumeFadeTask implements Runnable {
        public IMediaPlayer player;
        /**
         * start or stop sets this to false to cancel the fade; volatile so the fade thread sees
         * the write.
         */
        public volatile boolean running = true;
        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            player.setVolume(0);
            while (running) {
                try {
                    // Ticks every 100 ms; an interrupt ends the fade early and leaves the volume
                    // at its last written level.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
                long deltaTime = System.currentTimeMillis() - startTime;
                // Linear progress over 3000 ms, clamped to [0, 1]; the lower clamp covers a wall
                // clock that moves backwards.
                double fadeProgress = deltaTime * 1.0 / 3000;
                if (fadeProgress >= 1) {
                    fadeProgress = 1;
                }
                if (fadeProgress <= 0) {
                    fadeProgress = 0;
                }
                double adjustVolumeProgress = fadeProgress;
                // A log curve: progress 0.1 maps to 0, 0.5 to about 0.699 and 1 to 1. Below 0.1
                // the log is negative (negative infinity at 0) and is clamped to 0, so the first
                // ~300 ms stay silent. At volume 100 and 1500 ms the player gets (int)(100 ×
                // 0.699) = 69.
                double fixedLinearProgress = Math.log10(adjustVolumeProgress) + 1;
                double realProgress = Math.min(Math.max(fixedLinearProgress, 0.0), 1.0);
                int realVolume = (int) (volume * realProgress);
                player.setVolume(realVolume);
                // Exact equality is reached because progress was clamped to 1 at or after 3000 ms,
                // so the last write is the full stored volume.
                if (fadeProgress == 1) {
                    break;
                }
            }
            synchronized (MediaPlayerStub.this) {
                // A newer task installed by start must not be cleared, so only the task still
                // registered removes itself.
                if (fadeTask == this) {
                    fadeTask = null;
                }
            }
        }
    }
    /**
     * Synchronized on the same monitor as start and stop. It detaches all six listeners so no more
     * notifications go to a departed client, then removes this stub from the manager. The player
     * itself stays in playerCache, so the next stub for this id reuses it after stop and reset.
     */
    public final synchronized void releasePlayer() {
        Logger3.debug("MediaPlayerImpl", "client died, release player");
        IMediaPlayer player = playerCache.get(playerId);
        if (player != null) {
            player.setOnErrorListener(null);
            player.setOnPreparedListener(null);
            player.setOnCompletionListener(null);
            player.setOnVideoRunningListener(null);
            player.setOnVideoStoppedListener(null);
            player.setOnAudioCompleteListener(null);
        }
        manager.removePlayer(this);
        // The null check and reset make a second call skip unlinking.
        if (deathRecipient != null) {
            client.asBinder().unlinkToDeath(deathRecipient, 0);
            deathRecipient = null;
        }
    }
    @Override
    public void setRecordVolume(int playerId,int value) throws RemoteException{
        if (this.playerId != 0) {
            Logger3.error("MediaPlayerImpl", "player#" + this.playerId + " does not support setRecordVolume operation");
            return;
        }
    }
}
