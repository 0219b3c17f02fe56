package com.pelmezo.biz_play;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.song.DownloadProgressInfo;
import com.syrilor.ktv.feature.song.order.DownloadingSongInfo;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.IPlayService;
import com.pelmezo.ktv.TableQueueController;
import com.pelmezo.ktv.AudioManager2;
import com.pelmezo.ktv.PlayerClientManager;
import com.pelmezo.ktv.JsonUtil;
import com.pelmezo.ktv.AudioTrackSelector;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.AudioState;
import com.pelmezo.ktv.ThunderPlayerManager;
import com.pelmezo.ktv.TuneItem;
import com.pelmezo.ktv.HistoryListener;
import com.pelmezo.ktv.ControlPanel;
import com.pelmezo.ktv.SongQueueListener;
import com.pelmezo.ktv.LoadMoreCallback;
import com.pelmezo.ktv.PlayService;
import com.pelmezo.ktv.PlayErrorCallback;
import com.pelmezo.ktv.AudioVideoPlayer;
import com.pelmezo.ktv.SongListManager2;
import com.pelmezo.ktv.IdleManager;
import com.pelmezo.ktv.RotationPlayManager;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.player.video.TrackType;

import java.util.List;
import java.util.Map;

/**
 * Pad variant of the play service, registered with ARouter under its own path so callers can pick
 * it apart from "/biz_play/service". Most methods forward to a singleton manager. Several are
 * empty or return a constant 0, so callers get no effect or a zero result from this route.
 */
@Route(path = "/biz_play/padservice")
public class PadRouterPlayServiceImpl implements IPlayService {

    @Override public void init(Context context) {}

    @Override public List<OrderedSong> getPlayQueue() { return SongListManager2.getInstance().getHistorySongs(); }
    @Override public void setPlaySlot(int from, int to) { SongListManager2.getInstance().setPlaySlot(from, to); }
    @Override public void deleteSong(String songId) { AudioVideoPlayer.getInstance().play(songId); }
    @Override public AudioState getPlayerController() { return AudioManager2.getInstance().getPlayerController(); }
    @Override public void setSongTopById(int songId) { }
    @Override public Song getPlayingSong() { return IdleVideoPlayManager.getInstance().getCurrentSong(); }
    /**
     * Clears mute first so the new volume is heard at once. The volume call runs whether or not
     * the player was muted.
     */
    @Override public void setPlayFlag(int flag, boolean autoStart) {
        if (AudioManager2.getInstance().isMute()) AudioManager2.getInstance().setMute(false);
        AudioManager2.getInstance().setVolume(flag, autoStart);
    }

    /**
     * Always 0 on this route, whatever flag is passed.
     */
    @Override public int getPlaySlot(int flag) { return 0; }
    @Override public void setPlayVolume(int flag) { SongListManager2.getInstance().setPlayVolume(flag); }
    @Override public void playSongAt(String path, int instance) {
        AudioVideoPlayer.getInstance().setIndex(instance);
        AudioVideoPlayer.getInstance().play(path);
    }
    @Override public void removeErrorCallback(PlayErrorCallback callback) { PlayerClientManager.getInstance().removeErrorCallback(callback); }
    @Override public boolean isMute() { return AudioManager2.getInstance().isMute(); }
    @Override public void setPlayPaused(boolean flag) { AudioManager2.getInstance().setMute(flag); }
    @Override public void startPlay() { SongListManager2.getInstance().startPlay(); }
    @Override public void clearPlayQueue() { }
    @Override public int getSlotState(int slot) { return 0; }
    /**
     * A tone level of exactly 0 makes this a no-op. Any other level, negative included, triggers
     * the rewind.
     */
    @Override public void rewindPlay() {
        if (PlayerClientManager.getInstance().getTone() != 0) {
            AudioManager2.getInstance().rewindPlay();
        }
    }
    @Override public void moveSong(int flag) { }
    @Override public boolean isSessionActive() { return PlayService.getInstance().isSessionActive(); }
    @Override public boolean setPlayEnabled(boolean flag) {
        AudioManager2.getInstance().setPlayEnabled(flag);
        return true;
    }
    @Override public void releasePlay() { AudioManager2.getInstance().releasePlay(); }
    /**
     * Returns false and changes nothing when the table queue controller is unavailable. Turning
     * the loop on goes through startLoop, while turning it off goes through setLoop(false), so the
     * two directions use different calls.
     */
    @Override public boolean setPlayLoop(boolean flag) {
        if (TableQueueController.getInstance().isAvailable()) {
            if (flag) {
                TableQueueController.getInstance().startLoop();
            } else {
                TableQueueController.getInstance().setLoop(flag);
            }
            return true;
        }
        return false;
    }

    @Override public String getSessionId() { return PlayService.getInstance().getSessionId(); }
    /**
     * Returns the same value as getSessionId, since both read the engine's session id.
     */
    @Override public String getCurrentSessionId() { return PlayService.getInstance().getSessionId(); }
    @Override public List<OrderedSong> getPlayingSongs() { return SongListManager2.getInstance().getPlayingSongs(); }
    @Override public void removeSong(Song song) { }
    @Override public boolean isIdlePlaying() { return IdleVideoPlayManager.getInstance().isPlaying(); }
    @Override public void stopCurrent() { AudioVideoPlayer.getInstance().stop(); }
    @Override public void addPlayerListener(IPlayService.PlayerListener listener) { IdleManager.getInstance().addListener(listener); }
    @Override public void removePlayerListener(IPlayService.PlayerListener listener) { IdleManager.getInstance().removeListener(listener); }
    @Override public boolean isSongPlayable(String songId) { return SongListManager2.getInstance().isSongPlayable(songId); }
    @Override public OrderedSong getPlayingAt(int flag) { return SongListManager2.getInstance().getPlayingAt(flag); }
    @Override public OrderedSong getCurrentSong() { return PlayService.getInstance().getCurrentSong(); }
    @Override public void addPlayListCallback(SongQueueListener listener) { SongListManager2.getInstance().addPlayListCallback(listener); }
    @Override public boolean isSlotFree(int index) { return SongListManager2.getInstance().isSlotFree(index); }
    @Override public void addErrorCallback(PlayErrorCallback callback) { PlayerClientManager.getInstance().addErrorCallback(callback); }
    @Override public int getPlayCount() { return SongListManager2.getInstance().getPlayCount(); }
    @Override public void removeProgressCallback(LoadMoreCallback callback) { SongListManager2.getInstance().removeProgressCallback(callback); }
    @Override public void addDownloadingSong(DownloadingSongInfo info) { SongListManager2.getInstance().addDownloadingSong(info); }
    @Override public int getVolume() { return AudioManager2.getInstance().getVolume(); }
    @Override public int getAudioSetting() { return AudioManager2.getInstance().getAudioSetting(); }

    @Override
    public void stopSong(String songId) {
        AudioManager2.getInstance().stopSong(songId);
    }

    @Override public void setPlayMute(boolean flag) { SongListManager2.getInstance().setPlayMute(flag); }
    @Override public void seekTo(long time) { }

    @Override
    public void addSong(Song song) {
    }

    @Override
    public void removeAt(int index) {
        AudioManager2.getInstance().removeAt(index);
    }

    @Override public void removeSlot(int flag) { }
    @Override public void addPlayStateCallback(HistoryListener listener) { SongListManager2.getInstance().addPlayStateCallback(listener); }
    @Override public OrderedSong getNextSong() { return SongListManager2.getInstance().moveUndownloadedToTop(); }
    @Override public void pauseAll() { SongListManager2.getInstance().clearAll(); }
    @Override public OrderedSong getNextPlayableSong() { return SongListManager2.getInstance().getNextPlayableSong(); }

    /**
     * Takes a JSON download-progress payload. Null or empty input is ignored, so no parse is
     * attempted and no progress update is pushed.
     */
    @Override
    public void playSong(String json) {
        if (!StringUtils4.isEmpty(json)) {
            // The parsed object is handed on as returned; behaviour on malformed JSON is whatever
            // JsonUtil does.
            DownloadProgressInfo jsonObj = JsonUtil.fromJson(json, DownloadProgressInfo.class);
            SongListManager2.getInstance().updateDownloadProgress(jsonObj);
        }
    }

    /**
     * Picks track indexes in priority order: the ordered current song first. Next comes the idle
     * song, but only while idle playback is running and has a song. Otherwise the fixed pair (2,
     * 1) is used.
     */
    @Override public void startPlayback() {
        OrderedSong curSong = getCurrentSong();
        if (curSong != null) {
            AudioTrackSelector.getInstance().setTrackIndex(curSong.getSongAcc(), curSong.getSongOrg(), true);
        } else {
            Song song = IdleVideoPlayManager.getInstance().getCurrentSong();
            if (IdleVideoPlayManager.getInstance().isPlaying() && song != null) {
                AudioTrackSelector.getInstance().setTrackIndex(song.getAcc(), song.getOrg(), true);
            } else {
                AudioTrackSelector.getInstance().setTrackIndex(2, 1, true);
            }
        }
    }

    @Override public void endPlay() { AudioManager2.getInstance().endPlay(); }
    @Override public void previousSong() { IdleVideoPlayManager.getInstance().startIdlePlayback(); }

    @Override
    public void resetPlay() {
        // Unmutes before resetting, the same step setPlayFlag and stopAll take.
        if (AudioManager2.getInstance().isMute()) AudioManager2.getInstance().setMute(false);
        AudioManager2.getInstance().resetPlay();
    }

    @Override public int getToneLevel() { return PlayerClientManager.getInstance().getTone(); }
    @Override public void pauseSong(String songId) { SongListManager2.getInstance().pauseSong(songId); }
    @Override public boolean isOriginalTrack() { return AudioTrackSelector.getInstance().getTrackType() == TrackType.ORIGINAL; }
    /**
     * Always auto-starts. It goes through setPlayFlag so the unmute step applies here too.
     */
    @Override public void setVolume(int volume) { setPlayFlag(volume, true); }
    @Override public void skipCurrent() { AudioManager2.getInstance().skipCurrent(); }
    @Override public void reloadPlay() { IdleVideoPlayManager.getInstance().playFireAlarm(); }
    @Override public void skipToEnd() { IdleVideoPlayManager.getInstance().registerCallbacks(); }
    @Override public void addProgressCallback(LoadMoreCallback callback) { SongListManager2.getInstance().addProgressCallback(callback); }
    @Override public boolean isPaused() { return AudioManager2.getInstance().isPaused(); }
    @Override public void resumeAll() { SongListManager2.getInstance().playNext(); }
    @Override public int getPlaybackState() { return SongListManager2.getInstance().getOrderedSongCount(); }
    /**
     * The TV controller is prepared before the engine switches, so it sees the switch before the
     * new song starts.
     */
    @Override public void nextSong() {
        ServiceLocator.getTvControllerService().prepareSongSwitch();
        PlayService.getInstance().playNext();
    }
    /**
     * Finishes first, then shows the tone level read after finishing, then notifies remotes.
     */
    @Override public void finishPlay() {
        AudioManager2.getInstance().finishPlay();
        ServiceLocator.getTvControllerService().showTone(PlayerClientManager.getInstance().getTone());
        ControlPanel.getInstance().getAction().tuneAdd();
    }
    /**
     * The tune item is stored even when null. Remotes are told only about a non-null item,
     * identified by its enum ordinal.
     */
    @Override public void addPlayerSong(TuneItem item) {
        AudioManager2.getInstance().setTuneItem(item);
        if (item != null) {
            ControlPanel.getInstance().getAction().soundEffectChange(item.ordinal());
        }
    }

    @Override public void playNext() { AudioManager2.getInstance().playNext(); }
    @Override public void advanceSession(String sessionId) { PlayService.getInstance().advanceSession(sessionId); }

    @Override
    public void stopAll() {
        // Unmutes before stopping, so playback does not come back muted after the stop.
        if (AudioManager2.getInstance().isMute()) AudioManager2.getInstance().setMute(false);
        AudioManager2.getInstance().stopAll();
    }

    /**
     * Position is always read from player index 0.
     */
    @Override public long getCurPosition() { return ThunderPlayerManager.getInstance().getCurrentPosition(0); }

    @Override
    public boolean isPlaying() {
        // True if either the ordered-song engine or idle playback is running.
        return PlayService.getInstance().isPlaying() || IdleVideoPlayManager.getInstance().isPlaying();
    }

    @Override
    public void stop() {
        IdleVideoPlayManager.getInstance().stopPlayer();
    }

    @Override
    public void pausePlayback() {
        RotationPlayManager.getInstance().initSongAsync();
    }

    @Override
    public Map<Integer, DownloadingSongInfo> getDownloadingSongs() {
        return SongListManager2.getInstance().getDownloadingSongs();
    }

    @Override
    public void onResume() {
        PlayService.getInstance().proceed();
    }

    /**
     * The tone display and remote notification follow the toggle, so both reflect the new mute
     * state.
     */
    @Override
    public void toggleMute() {
        AudioManager2.getInstance().toggleMute();
        ServiceLocator.getTvControllerService().showTone(PlayerClientManager.getInstance().getTone());
        ControlPanel.getInstance().getAction().tuneSub();
    }
}
