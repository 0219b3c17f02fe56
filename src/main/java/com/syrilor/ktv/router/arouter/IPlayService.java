/*
 * ARouter provider contract for the play service. It covers the ordered-song queue and history,
 * playback control, music and microphone volume, tone, the vocal track, idle playback, downloading
 * songs, string session ids and ordered-song observers. It also extends PlayerEventListener,
 * PlayerStateListener and PlaybackCallback2, so an implementation receives those player callbacks
 * itself. Listeners are added and removed in pairs: queue, history, progress, error and
 * PlayerListener.
 */
package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.OrderSongObserver;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.song.order.DownloadingSongInfo;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.pelmezo.ktv.AudioState;
import com.pelmezo.ktv.HistoryListener;
import com.pelmezo.ktv.LoadMoreCallback;
import com.pelmezo.ktv.PlayErrorCallback;
import com.pelmezo.ktv.PlayerEventListener;
import com.pelmezo.ktv.PlayerStateListener;
import com.pelmezo.ktv.PlaybackCallback2;
import com.pelmezo.ktv.SongQueueListener;
import com.pelmezo.ktv.TuneItem;

import java.util.List;
import java.util.Map;

public interface IPlayService extends IProvider ,PlayerEventListener, PlayerStateListener, PlaybackCallback2 {
    /**
     * Callbacks for the stages of playing one song, registered with addPlayerListener and dropped
     * with removePlayerListener.
     */
    interface PlayerListener {
        void onIdle(boolean idle);

        void prePrepare();

        void onPrepared();

        void onStarted();

        /**
         * Gets the finished OrderedSong with its played time and total time as longs.
         */
        void onFinish(OrderedSong song, long playedTime, long totalTime);

        void postPrepare();
    }

    void nextSong();

    void startIdlePlayback();

    /**
     * pauseSong and stopSong take a String song id, while removeOrderedSongById, containsSongId,
     * setSongTopById and isInPlaylist take an int.
     */
    void pauseSong(String songId);

    void stopSong(String songId);

    void shuffleOrderedSongs();

    void reloadPlay();

    void registerIdleCallbacks();

    void musicVolumeDown();

    void refreshPlay();

    void setMusicVolume(int volume, boolean showOnTv);

    /**
     * setPlayLoop, setPlayEnabled and clearOrderedSongs each return a boolean.
     */
    boolean setPlayLoop(boolean loop);

    void moveOrderedSong(int from, int to);

    void removeOrderedSongById(int songId);

    /**
     * Sets the audio player's volume, then plays the file at path. playAudioAtVolume and playAudio
     * are separate entry points.
     */
    void playAudioAtVolume(String path, int volume);

    void playNext();

    void onResume();

    void setSoundEffect(TuneItem item);

    void addDownloadingSong(DownloadingSongInfo info);

    void addPlayListCallback(SongQueueListener playListCallback);

    void addHistoryListener(HistoryListener songHistoryCallback);

    void removePlayListCallback(SongQueueListener playListCallback);

    void removeHistoryListener(HistoryListener songHistoryCallback);

    void addProgressCallback(LoadMoreCallback progressCallback);

    void addErrorCallback(PlayErrorCallback errorCallback);

    void clearPlayQueue();

    void clearQueueAndHistory();

    void musicVolumeUp();

    void moveHeadSongToHistory();

    void toggleVocalTrack();

    void reloadCarouselSongs();

    int getOrderedSongCount();

    void seekTo(long position);

    OrderedSong getNextSong();

    void setVolume(int volume);

    void stop();

    List<OrderedSong> getPlayingSongs();

    int getSlotState(int slot);

    OrderedSong getNextPlayableSong();

    void resetTone();

    void toneUp();

    boolean isPathQueued(String path);

    List<OrderedSong> getHistorySongs();

    boolean containsSongId(int songId);

    /**
     * Downloads are keyed by Integer; addDownloadingSong adds a DownloadingSongInfo, and
     * cancelDownload and deleteSongFile take an int song id.
     */
    Map<Integer, DownloadingSongInfo> getDownloadingSongs();

    void addPlayerListener(PlayerListener playerListener);

    void removePlayerListener(PlayerListener playerListener);

    void endPlay();

    AudioState getPlayerController();

    void micVolumeUp();

    void addSong(Song song);

    /**
     * Plays the file at path on the audio player, as playAudio does; it removes nothing (removeSong
     * takes a Song, removeAt an index, removeOrderedSongById an id).
     */
    void playAudioFile(String path);

    void removeSong(Song song);

    void moveSong(int val);

    /**
     * The flag selects whether the removed head song also goes to history; moveHeadSongToHistory
     * and removeFirstSong are separate calls.
     */
    void removeHeadSong(boolean addToHistory);

    void removeProgressCallback(LoadMoreCallback progressCallback);

    void removeErrorCallback(PlayErrorCallback errorCallback);

    void removeAt(int index);

    void removeSlot(int index);


    OrderedSong getCurrentSong();

    int getPlayCount();

    Song getIdleSong();

    int getPlaySlot(int i);

    boolean setPlayEnabled(boolean b);

    boolean isMute();

    void toneDown();

    OrderedSong getPlayingAt(int index);

    int getVolume();

    int getCurrentMicVolume();

    int getToneLevel();

    long getCurPosition();

    boolean isPaused();

    boolean isPlaying();

    boolean isIdlePlaying();

    boolean isOriginalTrack();

    void micVolumeDown();

    void stopCurrent();

    /**
     * Takes a path, as do playAudio, playAudioFile and isPlayingPath.
     */
    void playSong(String path);

    void setSongTopById(int songId);

    /**
     * getSessionId, getCurrentSessionId and advanceSession all work with String session ids.
     */
    String getSessionId();

    String getCurrentSessionId();

    boolean isSessionActive();

    void advanceSession(String sessionId);

    /**
     * RemoteControlServiceImpl forwards its register and unregister calls to these two methods.
     */
    void register(OrderSongObserver observer);

    void unregister(OrderSongObserver observer);

    void notifyDataChanged();

    void refreshList(String listName);

    void refreshOrderedSongs();

    /**
     * The keepPlaying flag is passed in, and a boolean comes back.
     */
    boolean clearOrderedSongs(boolean keepPlaying);

    void removeFirstSong();

    void moveSongToTop(int position);

    boolean isInPlaylist(int songId);

    boolean isPlayingPath(String path);

    void cancelDownload(int songId);

    void deleteSongFile(int songId);


    int getPlayState();



    int getMicVolume();








    void replay();

    void resume();

    void togglePlay();

    void pause();


    void sendCommand(String command);

    void setLocked(boolean locked);



    void stopPlay();






    boolean isDeviceNameRequired();

    void setDeviceName(String name);

    /**
     * HomeFragment's call, once the U-disk is gone, taking the disk's songs out of the queue
     * and the sung list.
     */
    void removeUdiskSongs();

    void setMicVolume(int volume);

    void setPaused(boolean paused);



    void setMute(boolean mute);

    void playAudio(String path);
}
