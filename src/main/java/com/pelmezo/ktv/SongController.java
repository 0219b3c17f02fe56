/*
 * Forwards every song and singer update to a replaceable SongListView delegate, sometimes under a
 * different method name; for example, updateSinger calls insertSinger. The update lifecycle
 * methods decide where the writes go. The constructor and onUpdateComplete install a SimpleDialog.
 * onUpdateStart calls onBack on the current delegate and then installs a PlayerActionController,
 * and onNoUpdate installs an EmptySongService. Callers share one instance through getInstance.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

public class SongController {

    public void updateSongPath(final int code, final String cause) {
        delegate.updateSongPath(code, cause);
    }

    /**
     * The ids and lastIndex are passed to the delegate unchanged.
     */
    public void updateSingerBanBySingerIds(final String[] items, final int lastIndex) {
        delegate.banSingers(items, lastIndex);
    }

    public void updateSongBanBySongIds(final String[] items, final int lastIndex) {
        delegate.banSongsBySongIds(items, lastIndex);
    }

    public void exemptAllBlackSongs() {
        delegate.exemptAllBlackSongs();
    }

    public void deleteHighIdSongs() {
        delegate.deleteHighIdSongs();
    }

    public void batchUpdateSongs(final  List<MusicFile> songs) {
        delegate.batchUpdateSongs(songs);
    }

    public void updateSinger(Artist artist) {
        delegate.insertSinger(artist);
    }

    public void updateSong(Song song) {
        delegate.insertSong(song);
    }

    public void clearSongPaths() {
        delegate.clearSongPaths();
    }

    public void setSimpleDelegate() {
        delegate = new SimpleDialog();
    }

    public void updateSongBanBySingerIds(String[] strings, int last) {
        delegate.banSongsBySingerIds(strings, last);
    }

    public void exemptAllBlackSingers() {
        delegate.exemptAllBlackSingers();
    }

    /**
     * While the song database is being updated, every change is also written to the update
     * database.
     */
    public void onUpdateStart() {
        // The outgoing delegate gets onBack before it is replaced; every call after this line goes
        // to the new PlayerActionController.
        delegate.onBack();
        delegate = new PlayerActionController();
    }

    public void onNoUpdate() {
        delegate = new EmptySongService();
    }

    public void onUpdateComplete() {
        setSimpleDelegate();
    }

    /**
     * The holder class is initialized on first use, so the single instance is created lazily, and
     * the JVM makes that creation thread-safe.
     */
    public static class SingletonHolder {
        public static final SongController instance = new SongController();

        public static SongController getInstance() {
            return instance;
        }
    }

    public static SongController getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Public and not volatile; whichever delegate was set last receives every forwarded call.
     */
    public SongListView delegate;

    public SongController() {
        setSimpleDelegate();
    }

}
