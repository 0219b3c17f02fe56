/*
 * Serves the pad-side IPlayService calls by forwarding most of them to singletons.
 * SongListManager2 holds the ordered queue, the history, the downloads and their listeners.
 * AudioManager2 and PlayerClientManager handle volume, mute, pause and tone, and PlayService runs
 * the ordered-song session. IdleVideoPlayManager drives the idle video, and AudioVideoPlayer plays
 * standalone audio files. The class's own state is a list of OrderSongObserver instances, filled
 * by register and fanned out by notifyDataChanged, plus a locked flag written by setLocked.
 * Music-volume calls unmute before they change the level.
 */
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
import com.pelmezo.ktv.OrderSongObserver;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.RotationPlayManager;
import com.pelmezo.ktv.PlayErrorCallback;
import com.pelmezo.ktv.AudioVideoPlayer;
import com.pelmezo.ktv.SongListManager2;
import com.pelmezo.ktv.IdleManager;
import com.pelmezo.ktv.RotationPlayManager;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.player.video.TrackType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Map;

/**
 * ARouter registers this class as a provider under this path, so a lookup of /biz_play/padservice
 * yields this class's behavior rather than the one routed at /biz_play/service.
 */
@Route(path = "/biz_play/padservice")
public class PadRouterPlayServiceImpl implements IPlayService {

    private static final String TAG = "PadRouterPlayServiceImpl";

    /**
     * Observers of ordered-song list changes. A CopyOnWriteArrayList lets notifyDataChanged walk a
     * snapshot, so an observer that registers or unregisters during a notification neither
     * disturbs the loop nor causes a ConcurrentModificationException.
     */
    public final List<OrderSongObserver> observers = new CopyOnWriteArrayList<>();
    /**
     * Volatile so a value written by setLocked on one thread is seen by other threads without
     * further locking.
     */
    public volatile boolean locked;

    /**
     * Does nothing: unlike the /biz_play/service provider, this one starts no playback engine when
     * ARouter initializes it.
     */
    @Override public void init(Context context) {}

    @Override public List<OrderedSong> getHistorySongs() { return SongListManager2.getInstance().getHistorySongs(); }
    @Override public void moveOrderedSong(int from, int to) { SongListManager2.getInstance().moveOrderedSong(from, to); }
    @Override public void playAudioFile(String path) { AudioVideoPlayer.getInstance().play(path); }
    @Override public AudioState getPlayerController() { return AudioManager2.getInstance().getAudioState(); }
    @Override public void setSongTopById(int songId) { }
    /**
     * Returns whatever song the idle video manager holds, whether or not it is playing;
     * toggleVocalTrack checks isPlaying as well before it uses that song.
     */
    @Override public Song getIdleSong() { return IdleVideoPlayManager.getInstance().getCurrentSong(); }
    /**
     * Unmutes first, so the new level is not set while the music stays silent; showOnTv is passed
     * through unchanged to decide whether the level is displayed.
     */
    @Override public void setMusicVolume(int volume, boolean showOnTv) {
        if (AudioManager2.getInstance().isMuted()) AudioManager2.getInstance().setMute(false);
        AudioManager2.getInstance().setVolumeInternal(volume, showOnTv);
    }

    @Override public int getPlaySlot(int flag) { return 0; }
    @Override public void removeOrderedSongById(int songId) { SongListManager2.getInstance().removeOrderedSongById(songId); }
    /**
     * The volume is set before play, so playback starts at the requested level rather than at the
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
    @Override public void clearPlayQueue() { }
    @Override public int getSlotState(int slot) { return 0; }
    /**
     * A tone level of exactly 0 makes this a no-op. Any other level, negative included, triggers
     * the reset.
     */
    @Override public void resetTone() {
        if (PlayerClientManager.getInstance().getTone() != 0) {
            AudioManager2.getInstance().resetTone();
        }
    }
    @Override public void moveSong(int flag) { }
    @Override public boolean isSessionActive() { return PlayService.getInstance().isSessionActive(); }
    /**
     * The flag goes straight into setPlayerPaused, so true pauses and false resumes; the result is
     * true in every case.
     */
    @Override public boolean setPlayEnabled(boolean flag) {
        AudioManager2.getInstance().setPlayerPaused(flag);
        return true;
    }
    @Override public void micVolumeUp() { AudioManager2.getInstance().micVolumeUp(); }
    /**
     * Acts only while the table queue controller is active, and then reports true; otherwise
     * nothing changes and the result is false. Inside the branch, true finishes and exits, while
     * false calls finish, which therefore only ever receives false here.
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
     * getSessionId and getCurrentSessionId both read PlayService's session id, so both return the
     * same value at any moment.
     */
    @Override public String getSessionId() { return PlayService.getInstance().getSessionId(); }
    @Override public String getCurrentSessionId() { return PlayService.getInstance().getSessionId(); }
    /**
     * The list comes from the ordered-song queue in SongListManager2; getPlayCount reports its
     * size from the same manager.
     */
    @Override public List<OrderedSong> getPlayingSongs() { return SongListManager2.getInstance().getOrderedSongs(); }
    @Override public void removeSong(Song song) { }
    @Override public boolean isIdlePlaying() { return IdleVideoPlayManager.getInstance().isPlaying(); }
    @Override public void stopCurrent() { AudioVideoPlayer.getInstance().stop(); }
    /**
     * Player listeners register with IdleManager, the same object getPlayState asks whether
     * playback is idle.
     */
    @Override public void addPlayerListener(IPlayService.PlayerListener listener) { IdleManager.getInstance().addListener(listener); }
    @Override public void removePlayerListener(IPlayService.PlayerListener listener) { IdleManager.getInstance().removeListener(listener); }
    @Override public boolean isPathQueued(String path) { return SongListManager2.getInstance().containsPath(path); }
    @Override public OrderedSong getPlayingAt(int flag) { return SongListManager2.getInstance().getOrderedSong(flag); }
    @Override public OrderedSong getCurrentSong() { return PlayService.getInstance().getCurrentSong(); }
    @Override public void addPlayListCallback(SongQueueListener listener) { SongListManager2.getInstance().addSongListListener(listener); }
    @Override public boolean containsSongId(int songId) { return SongListManager2.getInstance().containsSongId(songId); }
    /**
     * Error callbacks live in PlayerClientManager; pair each add with removeErrorCallback so the
     * manager stops holding the callback once its owner is gone.
     */
    @Override public void addErrorCallback(PlayErrorCallback callback) { PlayerClientManager.getInstance().addErrorCallback(callback); }
    /**
     * Returns the same SongListManager2 count as getOrderedSongCount.
     */
    @Override public int getPlayCount() { return SongListManager2.getInstance().getOrderedSongCount(); }
    /**
     * Progress callbacks map to the song list's song-state listeners; refreshOrderedSongs calls
     * notifySongStateChanged on the same manager.
     */
    @Override public void removeProgressCallback(LoadMoreCallback callback) { SongListManager2.getInstance().removeSongStateListener(callback); }
    @Override public void addDownloadingSong(DownloadingSongInfo info) { SongListManager2.getInstance().addDownloadingSong(info); }
    @Override public int getVolume() { return AudioManager2.getInstance().getMusicVolume(); }
    @Override public int getCurrentMicVolume() { return AudioManager2.getInstance().getCurrentVolume(); }

    @Override
    public void stopSong(String songId) {
        // The id argument is not read: whatever song PlayService is on gets cut, the same call
        // endPlay makes.
        PlayService.getInstance().cutSong();
    }

    @Override public void removeHeadSong(boolean addToHistory) { SongListManager2.getInstance().removeHeadSong(addToHistory); }
    @Override public void seekTo(long time) { }

    @Override
    public void addSong(Song song) {
    }

    @Override
    public void removeAt(int index) {
        SongListManager2.getInstance().removeOrderedSongAt(index);
    }

    @Override public void removeSlot(int flag) { }
    @Override public void addHistoryListener(HistoryListener listener) { SongListManager2.getInstance().addHistoryListener(listener); }
    @Override public void removePlayListCallback(SongQueueListener listener) { SongListManager2.getInstance().removeSongListListener(listener); }
    @Override public void removeHistoryListener(HistoryListener listener) { SongListManager2.getInstance().removeHistoryListener(listener); }
    /**
     * Calls moveSongWithPathToTop, so the queue order can change as a side effect of reading;
     * getNextPlayableSong asks getNextSongWithPath instead.
     */
    @Override public OrderedSong getNextSong() { return SongListManager2.getInstance().moveSongWithPathToTop(); }
    /**
     * Clears the queue and the history together through clearAll, with no emptiness check and no
     * result, unlike clearOrderedSongs.
     */
    @Override public void clearQueueAndHistory() { SongListManager2.getInstance().clearAll(); }
    @Override public OrderedSong getNextPlayableSong() { return SongListManager2.getInstance().getNextSongWithPath(); }

    @Override
    public void playSong(String json) {
        // The JSON is read as a DownloadProgressInfo and handed to the song list as a
        // download-progress update; input that StringUtils4.isEmpty rejects is ignored without
        // parsing.
        if (!StringUtils4.isEmpty(json)) {
            DownloadProgressInfo jsonObj = JsonUtil.fromJson(json, DownloadProgressInfo.class);
            SongListManager2.getInstance().updateDownloadProgress(jsonObj);
        }
    }

    @Override public void toggleVocalTrack() {
        // Takes the track pair from the first source available: the ordered song playing now, then
        // the idle video's song if the idle player is playing, and otherwise the fixed pair 2 and
        // 1. With no ordered song and the idle player stopped, setTrackIndex(2, 1, true) runs even
        // if the idle manager still holds a song.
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

    /**
     * Cuts the current song at once; no song-switch block is consulted here.
     */
    @Override public void endPlay() { PlayService.getInstance().cutSong(); }
    @Override public void startIdlePlayback() { IdleVideoPlayManager.getInstance().startIdlePlayback(); }

    @Override
    public void musicVolumeDown() {
        // Unmutes before the step down, the same step setMusicVolume and musicVolumeUp take.
        if (AudioManager2.getInstance().isMuted()) AudioManager2.getInstance().setMute(false);
        AudioManager2.getInstance().musicVolumeDown();
    }

    @Override public int getToneLevel() { return PlayerClientManager.getInstance().getTone(); }
    /**
     * Pauses the whole player; the song id is not read.
     */
    @Override public void pauseSong(String songId) { AudioManager2.getInstance().setPlayerPaused(true); }
    @Override public boolean isOriginalTrack() { return AudioTrackSelector.getInstance().getTrackType() == TrackType.ORIGINAL; }
    /**
     * Always shows the volume on the TV. Going through setMusicVolume, it unmutes too.
     */
    @Override public void setVolume(int volume) { setMusicVolume(volume, true); }
    @Override public void micVolumeDown() { AudioManager2.getInstance().micVolumeDown(); }
    @Override public void reloadPlay() { IdleVideoPlayManager.getInstance().playFireAlarm(); }
    @Override public void registerIdleCallbacks() { IdleVideoPlayManager.getInstance().registerCallbacks(); }
    @Override public void addProgressCallback(LoadMoreCallback callback) { SongListManager2.getInstance().addSongStateListener(callback); }
    @Override public boolean isPaused() { return AudioManager2.getInstance().isPaused(); }
    @Override public void moveHeadSongToHistory() { SongListManager2.getInstance().moveHeadSongToHistory(); }
    @Override public int getOrderedSongCount() { return SongListManager2.getInstance().getOrderedSongCount(); }
    /**
     * The TV controller is prepared before PlayService moves on, so its switch handling runs ahead
     * of the next song; playNext below skips this preparation.
     */
    @Override public void nextSong() {
        ServiceLocator.getTvControllerService().prepareSongSwitch();
        PlayService.getInstance().playNext();
    }
    /**
     * Steps first, then shows the tone level read after the step, then notifies remotes.
     */
    @Override public void toneUp() {
        AudioManager2.getInstance().nextTone();
        ServiceLocator.getTvControllerService().showTone(PlayerClientManager.getInstance().getTone());
        ControlPanel.getInstance().getAction().tuneAdd();
    }
    /**
     * The effect always reaches AudioManager2, a null item included, but the control panel hears
     * of it only for a non-null item, as its enum ordinal; reordering the TuneItem constants
     * changes the number sent.
     */
    @Override public void setSoundEffect(TuneItem item) {
        AudioManager2.getInstance().setSoundEffect(item);
        if (item != null) {
            ControlPanel.getInstance().getAction().soundEffectChange(item.ordinal());
        }
    }

    /**
     * Goes straight to PlayService without preparing the TV controller, unlike nextSong.
     */
    @Override public void playNext() { PlayService.getInstance().playNext(); }
    @Override public void advanceSession(String sessionId) { PlayService.getInstance().advanceSession(sessionId); }

    @Override
    public void musicVolumeUp() {
        // Unmutes before the step up, so the music is not left muted after the step.
        if (AudioManager2.getInstance().isMuted()) AudioManager2.getInstance().setMute(false);
        AudioManager2.getInstance().musicVolumeUp();
    }

    @Override public long getCurPosition() { return ThunderPlayerManager.getInstance().getCurrentPosition(0); }

    @Override
    public boolean isPlaying() {
        // True when either the ordered-song service or the idle video is playing, so idle video
        // alone counts as playing; isIdlePlaying checks only the idle side.
        return PlayService.getInstance().isPlaying() || IdleVideoPlayManager.getInstance().isPlaying();
    }

    @Override
    public void stop() {
        // Stops only the idle video player; ordered-song playback is left running, and stopPlay is
        // the call that stops both.
        IdleVideoPlayManager.getInstance().stopPlayer();
    }

    @Override
    public void reloadCarouselSongs() {
        // Same call as refreshPlay: both go to RotationPlayManager.initSongAsync.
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
     * The tone display and remote notification follow the step, so both reflect the new tone
     * level.
     */
    @Override
    public void toneDown() {
        AudioManager2.getInstance().previousTone();
        ServiceLocator.getTvControllerService().showTone(PlayerClientManager.getInstance().getTone());
        ControlPanel.getInstance().getAction().tuneSub();
    }

    @Override public void refreshPlay() { RotationPlayManager.getInstance().initSongAsync(); }

    @Override public void register(OrderSongObserver observer) {
        // A null observer is ignored and a duplicate is rejected through contains, which compares
        // with equals, so a registered observer is notified once per notifyDataChanged.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * Removing an observer that was never registered leaves the list unchanged.
     */
    @Override public void unregister(OrderSongObserver observer) { observers.remove(observer); }

    @Override public void notifyDataChanged() {
        // Walks a snapshot in registration order on the caller's thread; an exception thrown by
        // one observer stops the observers after it from being notified.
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
        // False for a null path or when no ordered song is current; otherwise an exact,
        // case-sensitive string match, so the same file written under a different path string does
        // not match.
        return song != null && path != null && path.equals(song.getPath());
    }

    /**
     * Cancellation goes to the downloader service found through ServiceLocator, not to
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
     * Returns the same AudioManager2 value as getCurrentMicVolume.
     */
    @Override public int getMicVolume() { return AudioManager2.getInstance().getCurrentVolume(); }

    @Override public void replay() { PlayService.getInstance().restart(); }

    @Override public void resume() { AudioManager2.getInstance().setPlayerPaused(false); }

    /**
     * Reads the paused flag and writes its opposite: a paused player plays and a playing one
     * pauses.
     */
    @Override public void togglePlay() { AudioManager2.getInstance().setPlayerPaused(!AudioManager2.getInstance().isPaused()); }

    /**
     * pause, resume, setPaused and setPlayEnabled all end in setPlayerPaused; only the flag they
     * pass differs.
     */
    @Override public void pause() { AudioManager2.getInstance().setPlayerPaused(true); }

    /**
     * The box's commands are the pad's to follow; the box itself only logs them.
     */
    @Override public void sendCommand(String command) { AppLogger.info(TAG, " sendCommand " + command); }


    @Override public void setLocked(boolean locked) { this.locked = locked; }

    /**
     * Stops the ordered song and the idle video.
     */
    @Override public void stopPlay() {
        // The idle player's stop is handed to stopPlaying as a callback instead of being called
        // here, so when it runs is up to PlayService.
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

    @Override public void setMicVolume(int volume) { AudioManager2.getInstance().setMicVolume(volume); }

    @Override public void setPaused(boolean paused) { AudioManager2.getInstance().setPlayerPaused(paused); }

    /**
     * Same as playAudioFile: plays at the player's current volume, unlike playAudioAtVolume.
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
     * Delegates to refreshList, so both reload the named song list in SongListManager2.
     */
    @Override public void updateState(String listName) { refreshList(listName); }

    /**
     * A party takes over: the ordered song stops (onResume plays the queue's head again).
     */
    @Override public void onPause() { stopPlay(); }
}
