/*
 * Serves IPlayService for the /biz_play/service route by forwarding most calls to singletons.
 * SongListManager2 and SongOrderHelper cover the ordered queue, the history and the downloads, and
 * AudioManager2 and PlayerClientManager cover volume, mute, pause and tone. PlayService runs the
 * ordered-song session and IdleVideoPlayManager the idle video. Before playNext and endPlay change
 * the song, they ask the TV controller service whether switching is blocked and return early if
 * so. playNext also clears a pause and resumes the main video before PlayService moves on. The
 * class keeps only an observer list and a locked flag.
 */
package com.pelmezo.biz_play;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.song.order.DownloadingSongInfo;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.IPlayService;
import com.pelmezo.ktv.TableQueueController;
import com.pelmezo.ktv.AudioManager2;
import com.pelmezo.ktv.PlayerClientManager;
import com.pelmezo.ktv.AudioTrackSelector;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.AudioState;
import com.pelmezo.ktv.ThunderPlayerManager;
import com.pelmezo.ktv.TuneItem;
import com.pelmezo.ktv.HistoryListener;
import com.pelmezo.ktv.ControlPanel;
import com.pelmezo.ktv.SongQueueListener;
import com.pelmezo.ktv.LoadMoreCallback;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.PlayService;
import com.pelmezo.ktv.PlayErrorCallback;
import com.pelmezo.ktv.AudioVideoPlayer;
import com.pelmezo.ktv.SongListManager2;
import com.pelmezo.ktv.SongOrderHelper;
import com.pelmezo.ktv.IdleManager;
import com.pelmezo.ktv.RotationPlayManager;
import com.pelmezo.ktv.OrderSongObserver;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.player.video.TrackType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Map;

/**
 * ARouter registers this class as a provider under this path; a lookup of /biz_play/service yields
 * this class rather than the /biz_play/padservice one.
 */
@Route(path = "/biz_play/service")
public class RouterPlayServiceImpl implements IPlayService {

    private static final String TAG = "RouterPlayServiceImpl";

    /**
     * Observers of ordered-song list changes; a CopyOnWriteArrayList lets notifyDataChanged
     * iterate a snapshot while other threads register or unregister, without a
     * ConcurrentModificationException.
     */
    public final List<OrderSongObserver> observers = new CopyOnWriteArrayList<>();
    /**
     * Volatile so a value written by setLocked on one thread is visible to readers on other
     * threads.
     */
    public volatile boolean locked;

    /**
     * The ordered-song engine starts with the provider: it plays the queue's head, or turns idle.
     * ARouter calls init while it holds its route lock, and the engine's start looks providers up
     * again and waits for the song list, whose setup on the main thread also looks a provider up:
     * the start runs on the background executor, outside that lock.
     */
    @Override public void init(Context context) {
        ExecutorProvider.getBackgroundExecutor().execute(() -> PlayService.getInstance().startOnce());
    }

    @Override public OrderedSong getPlayingAt(int flag) { return SongListManager2.getInstance().getOrderedSong(flag); }
    @Override public void moveOrderedSong(int originPos, int targetPos) { SongListManager2.getInstance().moveOrderedSong(originPos, targetPos); }
    @Override public void playAudioFile(String path) { AudioVideoPlayer.getInstance().play(path); }

    @Override public AudioState getPlayerController() { return AudioManager2.getInstance().getAudioState(); }
    @Override public boolean isOriginalTrack() { return AudioTrackSelector.getInstance().getTrackType() == TrackType.ORIGINAL; }
    @Override
    public int getSlotState(int flag) {
        return SongListManager2.getInstance().popHistorySong(flag); }

    @Override
    public Song getIdleSong() {
        // Returns the idle manager's current song whether or not the idle player is playing;
        // toggleVocalTrack also checks isPlaying before it uses this song.
        return IdleVideoPlayManager.getInstance().getCurrentSong();
    }

    @Override
    public void setMusicVolume(int volume, boolean showOnTv) {
        // Unmutes first so the new level is not applied under a mute; showOnTv passes through to
        // decide whether the level appears on the TV.
        if (AudioManager2.getInstance().isMuted()) AudioManager2.getInstance().setMute(false);
        AudioManager2.getInstance().setVolumeInternal(volume, showOnTv);
    }

    @Override public int getPlaySlot(int flag) { return SongListManager2.getInstance().removeOrderedSongAt(flag); }
    @Override public void removeOrderedSongById(int songId) { SongListManager2.getInstance().removeOrderedSongById(songId); }
    /**
     * Setting the volume before play makes playback start at the requested level instead of the
     * player's previous one.
     */
    @Override public void playAudioAtVolume(String path, int volume) {
        AudioVideoPlayer.getInstance().setVolume(volume);
        AudioVideoPlayer.getInstance().play(path);
    }
    @Override public void removeErrorCallback(PlayErrorCallback callback) { PlayerClientManager.getInstance().removeErrorCallback(callback); }
    @Override public boolean isMute() { return AudioManager2.getInstance().isMuted(); }
    @Override public void setMute(boolean flag) { AudioManager2.getInstance().setMute(flag); }
    @Override public void shuffleOrderedSongs() { SongListManager2.getInstance().shuffleOrderedSongs(); }
    /**
     * Clears without checking for an empty queue and reports nothing, unlike clearOrderedSongs,
     * which returns false for an empty queue.
     */
    @Override public void clearPlayQueue() { SongListManager2.getInstance().clearOrderedSongs(); }
    /**
     * A tone level of exactly 0 makes this a no-op. Any other level triggers the reset.
     */
    @Override public void resetTone() {
        if (PlayerClientManager.getInstance().getTone() != 0) {
            AudioManager2.getInstance().resetTone();
        }
    }
    @Override public void moveSong(int flag) { SongListManager2.getInstance().removeDownloadingSong(flag); }
    @Override public boolean isSessionActive() { return PlayService.getInstance().isSessionActive(); }
    @Override
    public boolean setPlayEnabled(boolean flag) {
        // The flag is used as the paused state, so true pauses and false resumes; true is returned
        // in every case.
        AudioManager2.getInstance().setPlayerPaused(flag);
        return true;
    }
    @Override public void micVolumeUp() { AudioManager2.getInstance().micVolumeUp(); }
    /**
     * Does something only while the table queue controller is active, returning true; otherwise
     * the result is false and nothing changes. In the branch, true finishes and exits, while false
     * calls finish, so finish only receives false here.
     */
    @Override public boolean setPlayLoop(boolean flag) {
        if (TableQueueController.getInstance().isActive()) {
            if (flag) {
                TableQueueController.getInstance().finishAndExit();
            } else {
                TableQueueController.getInstance().finish(flag);
            }
            return true;
        }
        return false;
    }

    /**
     * Both session getters return PlayService's single session id.
     */
    @Override public String getSessionId() { return PlayService.getInstance().getSessionId(); }
    @Override public String getCurrentSessionId() { return PlayService.getInstance().getSessionId(); }
    @Override public List<OrderedSong> getPlayingSongs() { return SongListManager2.getInstance().getOrderedSongs(); }
    /**
     * Removal and addSong both go through SongOrderHelper rather than SongListManager2 directly.
     */
    @Override public void removeSong(Song song) { SongOrderHelper.removeSong(song); }
    @Override public boolean isIdlePlaying() { return IdleVideoPlayManager.getInstance().isPlaying(); }
    @Override public void stopCurrent() { AudioVideoPlayer.getInstance().stop(); }
    /**
     * Player listeners are kept by IdleManager, which getPlayState also asks about idleness.
     */
    @Override public void addPlayerListener(IPlayService.PlayerListener listener) { IdleManager.getInstance().addListener(listener); }
    @Override public void removePlayerListener(IPlayService.PlayerListener listener) { IdleManager.getInstance().removeListener(listener); }
    @Override public boolean isPathQueued(String path) { return SongListManager2.getInstance().containsPath(path); }
    /**
     * Moves the song with this id to the top through SongListManager2; moveSongToTop does the same
     * by position.
     */
    @Override public void setSongTopById(int songId) { SongListManager2.getInstance().setSongTopById(songId); }
    @Override public OrderedSong getCurrentSong() { return PlayService.getInstance().getCurrentSong(); }
    @Override public void addPlayListCallback(SongQueueListener listener) { SongListManager2.getInstance().addSongListListener(listener); }
    @Override public boolean containsSongId(int songId) { return SongListManager2.getInstance().containsSongId(songId); }
    /**
     * Error callbacks are held by PlayerClientManager; remove each one with removeErrorCallback
     * when its owner goes away so the manager stops holding it.
     */
    @Override public void addErrorCallback(PlayErrorCallback callback) { PlayerClientManager.getInstance().addErrorCallback(callback); }
    /**
     * Returns the same count as getOrderedSongCount.
     */
    @Override public int getPlayCount() { return SongListManager2.getInstance().getOrderedSongCount(); }
    /**
     * Progress callbacks are SongListManager2's song-state listeners; refreshOrderedSongs calls
     * notifySongStateChanged on that manager.
     */
    @Override public void removeProgressCallback(LoadMoreCallback callback) { SongListManager2.getInstance().removeSongStateListener(callback); }
    @Override public void addDownloadingSong(DownloadingSongInfo info) { SongListManager2.getInstance().addDownloadingSong(info); }
    @Override public int getVolume() { return AudioManager2.getInstance().getMusicVolume(); }
    @Override public int getCurrentMicVolume() { return AudioManager2.getInstance().getCurrentVolume(); }

    @Override
    public void stopSong(String songId) {

    }

    /**
     * The addToHistory flag is passed through, so SongListManager2 decides whether the removed
     * head goes to the history.
     */
    @Override public void removeHeadSong(boolean addToHistory) { SongListManager2.getInstance().removeHeadSong(addToHistory); }
    @Override public void seekTo(long time) { SongListManager2.getInstance().removeHistorySongById(time); }

    @Override
    public void addSong(Song song) {
        SongOrderHelper.addSong(song);
    }

    @Override
    public void removeAt(int index) {
        SongListManager2.getInstance().removeOrderedSongAt(index);
    }

    @Override public void removeSlot(int flag) { SongListManager2.getInstance().setSongTopAt(flag); }
    @Override public void addHistoryListener(HistoryListener listener) { SongListManager2.getInstance().addHistoryListener(listener); }
    @Override public void removePlayListCallback(SongQueueListener listener) { SongListManager2.getInstance().removeSongListListener(listener); }
    @Override public void removeHistoryListener(HistoryListener listener) { SongListManager2.getInstance().removeHistoryListener(listener); }
    /**
     * Calls moveSongWithPathToTop, so reading the next song can reorder the queue;
     * getNextPlayableSong calls getNextSongWithPath instead.
     */
    @Override public OrderedSong getNextSong() { return SongListManager2.getInstance().moveSongWithPathToTop(); }
    /**
     * clearAll drops the queue and the history together, with no emptiness check and no result.
     */
    @Override public void clearQueueAndHistory() { SongListManager2.getInstance().clearAll(); }
    @Override public OrderedSong getNextPlayableSong() { return SongListManager2.getInstance().getNextSongWithPath(); }

    @Override
    public void playSong(String path) {
    }

    @Override public void registerIdleCallbacks() { IdleVideoPlayManager.getInstance().registerCallbacks(); }
    @Override public void micVolumeDown() { AudioManager2.getInstance().micVolumeDown(); }
    /**
     * AudioManager2 gets every item, null included; only a non-null item reaches the control
     * panel, sent as its enum ordinal, so the order of the TuneItem constants fixes the number
     * sent.
     */
    @Override public void setSoundEffect(TuneItem item) {
        AudioManager2.getInstance().setSoundEffect(item);
        if (item != null) {
            ControlPanel.getInstance().getAction().soundEffectChange(item.ordinal());
        }
    }
    @Override public void reloadPlay() { IdleVideoPlayManager.getInstance().playFireAlarm(); }
    @Override public void addProgressCallback(LoadMoreCallback callback) { SongListManager2.getInstance().addSongStateListener(callback); }
    @Override public boolean isPaused() { return AudioManager2.getInstance().isPaused(); }
    @Override public void moveHeadSongToHistory() { SongListManager2.getInstance().moveHeadSongToHistory(); }
    @Override public int getOrderedSongCount() { return SongListManager2.getInstance().getOrderedSongCount(); }
    /**
     * Unlike playNext, this checks no switch block and leaves any pause in place; it only prepares
     * the TV controller before PlayService moves on.
     */
    @Override public void nextSong() {
        ServiceLocator.getTvControllerService().prepareSongSwitch();
        PlayService.getInstance().playNext();
    }
    /**
     * Steps first, so the tone level shown and the remote notification reflect the new tone
     * state.
     */
    @Override public void toneUp() {
        AudioManager2.getInstance().nextTone();
        ServiceLocator.getTvControllerService().showTone(PlayerClientManager.getInstance().getTone());
        ControlPanel.getInstance().getAction().tuneAdd();
    }

    @Override
    public void playNext() {
        // A blocked switch returns before anything changes, so the pause state, the main video and
        // the queue stay as they are.
        if (ServiceLocator.getTvControllerService().isSongSwitchBlocked()) return;
        ServiceLocator.getTvControllerService().prepareSongSwitch();

        // leave the paused state before switching
        boolean emu = AudioManager2.getInstance().isPaused();
        // Example: when paused, emu is true and setPaused receives false; when playing, nothing is
        // written. This goes through AudioManager2.setPaused, while pause and resume use
        // setPlayerPaused.
        if (emu) {
            AudioManager2.getInstance().setPaused(!emu);
        }
        // The main video resumes after the pause is cleared and before PlayService.playNext, so
        // both steps happen ahead of the switch.
        ServiceLocator.getTvControllerService().mainVideoResume();
        PlayService.getInstance().playNext();
    }

    @Override
    public void endPlay() {
        // Returns early on a blocked switch, as playNext does.
        if (ServiceLocator.getTvControllerService().isSongSwitchBlocked()) return;
        // When the TV controller says it should handle the next song, it does so and PlayService
        // is not asked to cut; otherwise the current song is cut directly.
        if (ServiceLocator.getTvControllerService().shouldHandleNextSong()) {
            ServiceLocator.getTvControllerService().handleNextSong();
        } else {
            PlayService.getInstance().cutSong();
        }
    }

    @Override
    public void startIdlePlayback() {
        IdleVideoPlayManager.getInstance().startIdlePlayback();
    }

    @Override public void toggleVocalTrack() {
        // Picks the track pair from the ordered song playing now, then from the idle song when the
        // idle player plays, else the fixed pair 2 and 1. Example: no ordered song and the idle
        // player stopped gives setTrackIndex(2, 1, true), even if the idle manager still holds a
        // song.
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

    @Override
    public void musicVolumeDown() {
        // Unmutes before the step down, as musicVolumeUp and setMusicVolume do.
        if (AudioManager2.getInstance().isMuted()) AudioManager2.getInstance().setMute(false);
        AudioManager2.getInstance().musicVolumeDown();
    }

    @Override public int getToneLevel() { return PlayerClientManager.getInstance().getTone(); }

    @Override public long getCurPosition() {
        return ThunderPlayerManager.getInstance().getCurrentPosition(0);
    }

    @Override
    public void pauseSong(String songId) {

    }

    @Override
    public void stop() {
        // Stops only the idle video player; stopPlay is the call that also stops the ordered song.
        IdleVideoPlayManager.getInstance().stopPlayer();
    }

    @Override
    public void reloadCarouselSongs() {
        // Same call as refreshPlay: both reach RotationPlayManager.initSongAsync.
        RotationPlayManager.getInstance().initSongAsync();
    }

    @Override
    public boolean isPlaying() {
        // True if either the ordered-song service or the idle video is playing, so idle video
        // alone counts; isIdlePlaying reports only the idle side.
        return PlayService.getInstance().isPlaying() || IdleVideoPlayManager.getInstance().isPlaying();
    }

    @Override
    public Map<Integer, DownloadingSongInfo> getDownloadingSongs() {
        return SongListManager2.getInstance().getDownloadingSongs();
    }

    @Override
    public void onResume() { PlayService.getInstance().proceed(); }
    @Override
    public void advanceSession(String sessionId) { PlayService.getInstance().advanceSession(sessionId); }

    @Override
    public void toneDown() {
        // Steps first, so the tone display and remote notification see the new tone.
        AudioManager2.getInstance().previousTone();
        ServiceLocator.getTvControllerService().showTone(PlayerClientManager.getInstance().getTone());
        ControlPanel.getInstance().getAction().tuneSub();
    }

    @Override
    public void musicVolumeUp() {
        // Unmutes before the step up, so the music is not left muted after the step.
        if (AudioManager2.getInstance().isMuted()) AudioManager2.getInstance().setMute(false);
        AudioManager2.getInstance().musicVolumeUp();
    }

    /**
     * Always shows the volume on the TV, and the unmute step in setMusicVolume applies here too.
     */
    @Override public void setVolume(int volume) { setMusicVolume(volume, true); }
    @Override
    public List<OrderedSong> getHistorySongs() {
        return SongListManager2.getInstance().getHistorySongs();
    }

    @Override public void refreshPlay() { RotationPlayManager.getInstance().initSongAsync(); }

    @Override public void register(OrderSongObserver observer) {
        // Ignores null and rejects a duplicate by contains, which compares with equals, so each
        // registered observer gets one call per notifyDataChanged.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * Removing an observer that is not in the list leaves the list unchanged.
     */
    @Override public void unregister(OrderSongObserver observer) { observers.remove(observer); }

    @Override public void notifyDataChanged() {
        // Iterates a snapshot in registration order on the caller's thread; an exception from one
        // observer keeps the later ones from being notified.
        for (OrderSongObserver observer : observers) {
            observer.notifySongList();
        }
    }

    @Override public void refreshList(String listName) { SongListManager2.getInstance().reloadSongList(listName); }
    @Override public void refreshOrderedSongs() { SongListManager2.getInstance().notifySongStateChanged(); }

    /**
     * False when the queue is already empty.
     */
    @Override public boolean clearOrderedSongs(boolean keepPlaying) {
        if (SongListManager2.getInstance().getQueueSize() == 0) {
            return false;
        }
        SongListManager2.getInstance().clearOrderedSongs();
        return true;
    }

    /**
     * Same call as moveHeadSongToHistory.
     */
    @Override public void removeFirstSong() { SongListManager2.getInstance().moveHeadSongToHistory(); }
    @Override public void moveSongToTop(int position) { SongListManager2.getInstance().setSongTopAt(position); }
    @Override public boolean isInPlaylist(int songId) { return SongListManager2.getInstance().isSongInQueue(songId); }

    @Override public boolean isPlayingPath(String path) {
        OrderedSong song = getCurrentSong();
        // A null path or no current ordered song gives false; otherwise the paths must match
        // exactly as strings, case included.
        return song != null && path != null && path.equals(song.getPath());
    }

    /**
     * Cancellation goes to the downloader service that ServiceLocator provides, not to
     * SongListManager2.
     */
    @Override public void cancelDownload(int songId) { ServiceLocator.getSongDownloaderService().cancelDownload(songId); }

    /**
     * A song whose file is missing leaves the queue.
     */
    @Override public void deleteSongFile(int songId) { SongListManager2.getInstance().removeOrderedSongById(songId); }

    /**
     * 0 while idle (no ordered song), 1 while the ordered songs play.
     */
    @Override public int getPlayState() { return IdleManager.getInstance().isIdle() ? 0 : 1; }

    /**
     * Same AudioManager2 value as getCurrentMicVolume; setMicVolume below does not unmute, unlike
     * the music-volume calls.
     */
    @Override public int getMicVolume() { return AudioManager2.getInstance().getCurrentVolume(); }
    @Override public void setMicVolume(int volume) { AudioManager2.getInstance().setMicVolume(volume); }

    @Override public void replay() { PlayService.getInstance().restart(); }
    /**
     * setPaused, resume, pause and setPlayEnabled all call setPlayerPaused; only the flag they
     * pass differs.
     */
    @Override public void setPaused(boolean paused) { AudioManager2.getInstance().setPlayerPaused(paused); }
    @Override public void resume() { AudioManager2.getInstance().setPlayerPaused(false); }
    @Override public void pause() { AudioManager2.getInstance().setPlayerPaused(true); }
    /**
     * Reads the paused flag and writes its opposite, so each call flips between paused and
     * playing.
     */
    @Override public void togglePlay() { AudioManager2.getInstance().setPlayerPaused(!AudioManager2.getInstance().isPaused()); }

    /**
     * The box's commands are the pad's to follow; the box itself only logs them.
     */
    @Override public void sendCommand(String command) { AppLogger.info(TAG, " sendCommand " + command); }

    @Override public void setLocked(boolean locked) { this.locked = locked; }

    /**
     * Stops the ordered song and the idle video.
     */
    @Override public void stopPlay() {
        // Stopping the idle player is passed to stopPlaying as a callback rather than called here,
        // so PlayService decides when it runs.
        PlayService.getInstance().stopPlaying(new Runnable() {
            @Override
            public void run() {
                IdleVideoPlayManager.getInstance().stopPlayer();
            }
        });
    }

    @Override public boolean isDeviceNameRequired() {
        // Reads the same "device_name" key that setDeviceName writes, through the store's
        // preferences.
        return KvStore.getInstance().getPrefs().getString("device_name", "").isEmpty();
    }

    @Override public void setDeviceName(String name) { KvStore.getInstance().putString("device_name", name); }
    @Override public void removeUdiskSongs() { SongListManager2.getInstance().removeUdiskSongs(); }
    /**
     * Plays at the player's current volume, like playAudioFile; playAudioAtVolume sets a level
     * first.
     */
    @Override public void playAudio(String path) { AudioVideoPlayer.getInstance().play(path); }

    /**
     * Another player (the DJ party's) started while ordered songs play: they stop.
     */
    @Override public void onPlayStarted() { stopPlay(); }

    /**
     * The box's download progress is the pad's to show; the box only logs it.
     */
    @Override public void onDownloadProgress(String progress) { AppLogger.info(TAG, " onDownloadProgress " + progress); }

    /**
     * Delegates to refreshList, so both reload the named list in SongListManager2.
     */
    @Override public void updateState(String listName) { refreshList(listName); }

    /**
     * A party takes over: the ordered song stops (onResume plays the queue's head again).
     */
    @Override public void onPause() { stopPlay(); }
}
