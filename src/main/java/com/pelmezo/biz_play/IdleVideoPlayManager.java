/*
 * Plays the idle video loop on the MV surface, either songs from the rotation or a fire-alarm
 * video. curType is the category now playing, and nextType is a one-shot override that tryPlayNext
 * consumes; startIdle sets it to ADS and playFireAlarm sets it to FIRE. playSong builds a new
 * MediaPlayerClient for each video and stores it in player before preparing. Its listeners compare
 * against that field to tell the current player from a replaced one, and when the current player
 * stops or fails, tryPlayNext picks the next song unless PlayService is playing. While curType is
 * FIRE, tryPlayNext keeps choosing FIRE unless nextType is set, and restartPlayback and startIdle
 * return early.
 */
package com.pelmezo.biz_play;

import com.syrilor.ktv.feature.entity.Song;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.ktv.AudioManager2;
import com.pelmezo.ktv.AudioTrackSelector;
import com.pelmezo.ktv.BasePlayManager;
import com.pelmezo.ktv.IdleManager;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.ktv.MediaPlayerClient;
import com.pelmezo.ktv.RotationPlayManager;
import com.pelmezo.ktv.SceneModeManager;
import com.pelmezo.ktv.PlayService;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.StoragePaths;
import com.pelmezo.ktv.StringUtils2;
import com.pelmezo.ktv.TrackListener;
import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerParams;
import com.pelmezo.player.video.TrackType;

public class IdleVideoPlayManager extends BasePlayManager implements TrackListener {

    /**
     * Only FIRE and MV get their own cases in findSongForType; every other value, ADS included,
     * takes the rotation's next song.
     */
    public enum Type {
        ADS, FIRE, MV, COUNT_DOWN, OPEN_VIDEO
    }

    public static final IdleVideoPlayManager INSTANCE = new IdleVideoPlayManager();

    private static final String TAG = "IdleVideoPlayManager";

    public static IdleVideoPlayManager getInstance() {
        return INSTANCE;
    }

    public Type nextType; //下次播放类型
    public Type curType = Type.MV;  //正在播放类型

    /**
     * Set by playSong and cleared when the current player stops or fails; getCurrentSong exposes
     * it only for MV and ADS.
     */
    public volatile Song currentSong;

    /**
     * The latest player from playSong; listeners compare against it to ignore a replaced player,
     * and it is set to null when that player stops, completes or fails.
     */
    public MediaPlayerClient player;

    public void registerCallbacks() {
        // Subscribes to IdleManager for onIdle and to AudioManager2 player events; nothing here
        // removes these.
        IdleManager.getInstance().addListener(this);
        AudioManager2.getInstance().addPlayerListener(this);
    }

    public final void setAdsIfVideoType() {
        // Video categories collapse to ADS once a video ends, while FIRE is left unchanged.
        if (curType == Type.MV || curType == Type.COUNT_DOWN || curType == Type.OPEN_VIDEO) {
            curType = Type.ADS;
        }
    }

    public void restartPlayback() {
        // The fire video is never restarted from here.
        if (curType == Type.FIRE) {
            Logger3.error(TAG, " mCurType  " + curType);
            return;
        }
        Logger3.error(TAG, " restart mPlayer  " + player);
        if (player == null) {
            startIdlePlayback();
        } else {
            // With a player but no song, playback starts over from the idle queue; otherwise the
            // current song is replayed.
            if (currentSong == null) {
                Logger3.error(TAG, " mCurPath is null ");
                startIdlePlayback();
            } else {
                playSong(currentSong, true);
            }
        }
    }

    public void startIdlePlayback() {
        startIdle(true);
    }

    public void playFireAlarm() {
        Logger3.debug(TAG, "播放火警视频");
        curType = Type.FIRE;
        // nextType is set too, so the next tryPlayNext also picks FIRE.
        nextType = curType;
        Song song = new Song();
        song.setPath(StoragePaths.FIRE_VIDEO_PATH);
        song.setModifyPath(false);
        song.setTitle("火警视频");

        playSong(song, false);
    }

    public void stopPlayer() {
        if (player != null) {
            player.stopAsync();
        }
    }

    /**
     * Always false, so the count-down guard in startIdle never returns.
     */
    public final boolean isCountingDown() {
        return false;
    }

    public final void applyAudioTrack() {
        TrackType type = AudioTrackSelector.getInstance().getTrackType();
        if (currentSong != null) {
            // The selector's track type is applied with the song's acc and org values; without a
            // song the fixed pair 2 and 1 is used.
            AudioTrackSelector.getInstance().setTrack(type, currentSong.getAcc(), currentSong.getOrg(), false);
        } else {
            AudioTrackSelector.getInstance().setTrack(type, 2, 1, false);
        }
    }

    @Override
    public void onTrackChanged(TrackType trackType) {

    }

    @Override
    public void onIdle(boolean isIdle) {
        Logger3.info(TAG, " isIdle " + isIdle);
        // Idle starts the loop only outside party mode, and switches center power off first.
        if (isIdle && !ServiceLocator.getPartyService().isPartyModel()) {
            ServiceLocator.getCenterControlService().setCenterPower(false);
            startIdlePlayback();
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public void onEnabledChanged(boolean active) {

    }

    /**
     * 根据当前状态 尝试播放下一个视频
     */
    public final boolean tryPlayNext() {
        // Example: curType MV with nextType ADS picks ADS and clears nextType; if the song has a
        // non-empty path, curType becomes ADS and the song plays.
        Type type = curType;
        Type nextType = consumeNextType();
        if (nextType != null) {
            type = nextType;
        }
        Song song = findSongForType(type);
        boolean playSuccess = song != null && StringUtils2.isNotEmpty(song.getPath());
        if (playSuccess) {
            curType = type;
            playSong(song, false);
        } else { //如果是待机 倒计时 或者休眠状态 不需要操作
            // For a failed FIRE this calls startIdle(true); any other type just returns false with
            // nothing played.
            switch (type) {
                case FIRE:
                    startIdle(true);
                    break;
            }
        }
        return playSuccess;
    }

    public final Song findSongForType(Type type) {
        if (type == null) return null;
        Song song = null;
        switch (type) {
            case FIRE: {
                // The fire song is built new on each call, with a fixed path and id.
                song = new Song();
                song.setPath(StoragePaths.FIRE_VIDEO_PATH);
                song.setModifyPath(false);
                song.setID(10000000);
            }
            break;
            case MV: {
                // A null from the rotation makes tryPlayNext fail.
                song = RotationPlayManager.getInstance().nextSong();
                if (song != null) {
                    Logger3.debug(TAG, "songPath:" + song.getPath());
                }
            }
            break;
            default: {
                song = RotationPlayManager.getInstance().nextSong();
            }
            break;
        }
        if (song != null) {
            Logger3.debug(TAG, "songName:" + song.getTitle() + ",songPath:" + song.getPath());
        }
        return song;
    }

    public final void playSong(Song song, boolean setPrepare) {
        // The old player is stopped and dropped first, so its listeners later see a different or
        // null field.
        if (player != null) {
            player.stopAsync();
            player = null;
        }
        MediaPlayerClient player = new MediaPlayerClient();
        player.setPreparedListener(new MediaPlayerClient.PreparedListener() {
            @Override
            public void onPrepared2(MediaPlayerClient mp) {
                // The fire video is enabled even when mp is no longer the current player.
                if (curType == Type.FIRE) {
                    mp.setEnabled(true);
                }
                // Only the player still in the field is started; a replaced player that finishes
                // preparing is never started.
                if (IdleVideoPlayManager.this.player == mp) {
                    if (curType != Type.FIRE) {
                        applyAudioTrack();
                    }
                    AudioManager2.getInstance().refreshVolume();
                    mp.start2();
                }
            }
        });
        player.addRunningListener(new MediaPlayerClient.RunningListener() {
            @Override
            public void onRunning(MediaPlayerClient mp) {
                if (!(SceneModeManager.getInstance().isTrialMode())) {
                    MvManager.getInstance().refreshLayout();
                }
                if (curType != Type.FIRE) {
                    applyAudioTrack();
                }
            }
        });
        player.setStartListener(new MediaPlayerClient.StartListener() {
            @Override
            public void onStart(MediaPlayerClient mp) {
                // Handles the player stopping: mp is released first, whichever player it is.
                setAdsIfVideoType();
                mp.release();
                // A player that playSong stopped for a newer one goes on to nothing: its late
                // stop would drop the newer player and start yet another.
                if (IdleVideoPlayManager.this.player != null && IdleVideoPlayManager.this.player != mp) {
                    return;
                }
                currentSong = null;
                IdleVideoPlayManager.this.player = null;
                // The next video is played only while PlayService reports nothing playing.
                if (!PlayService.getInstance().isPlaying()) {
                    tryPlayNext();
                }
            }
        });
        player.addCompletionListener(new MediaPlayerClient.CompletionListener() {
            @Override
            public void onComplete(MediaPlayerClient mp) {
                // Completion clears the field but neither releases mp nor calls tryPlayNext.
                setAdsIfVideoType();
                if (mp == IdleVideoPlayManager.this.player) {
                    IdleVideoPlayManager.this.player = null;
                }
            }
        });
        player.addErrorListener(new MediaPlayerClient.ErrorListener() {
            @Override
            public void onError(MediaPlayerClient mp, int what, int extra) {
                // An error from a replaced player only releases it.
                if (IdleVideoPlayManager.this.player != null && IdleVideoPlayManager.this.player != mp) {
                    mp.release();
                    return;
                }
                setAdsIfVideoType();
                IdleVideoPlayManager.this.player = null;
                currentSong = null;
                mp.release();
                if (!PlayService.getInstance().isPlaying()) {
                    tryPlayNext();
                }
            }
        });
        // An unusable path returns before this.player is set, so the field stays null after the
        // old player was dropped, and no listener will chain to the next video.
        if (!player.setDataSource(song.getPath())) {
            return;
        }
        PlayerParams params;
        if (curType == Type.FIRE) {
            // FIRE uses fixed params instead of the song's org, acc and id.
            params = new PlayerParams(false, 5, 1, 2, 0, "", null);
        } else {
            params = new PlayerParams(false, 5, song.getOrg(), song.getAcc(), song.getSongId(), song.getSongId() + "", null);
        }
        Logger3.debug(TAG, "org:" + song.getOrg() + ", acc:" + song.getAcc());

        player.setPlayerParams(params);
        player.setSurfaceView(MvManager.getInstance().getSurfaceView2());
        // This is assigned before prepareAsync: the prepare takes the player slot on the background
        // thread and stops the old player there, whose late stop must already see the new player.
        // onPrepared2 starts playback only once this field equals mp.
        this.player = player;
        this.currentSong = song;
        player.prepareAsync(PlayType.NORMAL);
    }


    public final Type consumeNextType() {
        // Read once: a second call returns null until nextType is set again.
        Type type = nextType;
        nextType = null;
        return type;
    }

    public Song getCurrentSong() {
        // FIRE, COUNT_DOWN and OPEN_VIDEO report no current song, even while one plays.
        if (curType != Type.MV && curType != Type.ADS) {
            return null;
        } else {
            return currentSong;
        }
    }

    public boolean isPlaying() {
        Logger3.error(TAG, " isPlaying mPlayer  " + player);
        if (player == null) {
            return false;
        }
        return player.isPlaying2();
    }

    public void startIdle(boolean reset) {
        if (PlayService.getInstance().isPlaying()) {
            return;
        }
        if (curType == Type.FIRE) {  //当前的视频类型为火警
            Logger3.error(TAG, " mCurType  " + curType);
            return;
        }
        if (isCountingDown()) {
            return;
        }
        // The ADS override sends tryPlayNext down findSongForType's default case to the rotation.
        nextType = Type.ADS;
        // With reset false, playback starts only when there is no player; every call in this class
        // passes true.
        if (reset || player == null) {
            tryPlayNext();
        }
    }
}
