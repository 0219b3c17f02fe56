/*
 * Implements SongRepository on top of SongDatabase static queries and on-disk checks of song
 * files. Plain database lookups return on the caller's thread. registerListener,
 * attachSongListener and the two paged loaders do their work on the IO executor and call back on
 * that executor's thread. songPathAt is the shared path check behind getAlbumName, isFavorite and
 * registerListener.
 */
package com.pelmezo.ktv;

import androidx.lifecycle.LifecycleOwner;

import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

public class SongRepository4 implements SongRepository {

    @Override
    public String getAlbumName(int songId) {
        return songPathAt(songId);
    }

    @Override
    public Song getSongAt(int index) {
        return SongDatabase.findSongById(index);
    }

    @Override
    public boolean isFavorite(int songId) {
        // Returns the negation of the file-existence check applied to songPathAt's result.
        return !FileUtils3.isFileExists(songPathAt(songId));
    }

    @Override
    public Song getSongById(int songId) {
        return SongDatabase.getBannedSongById(songId);
    }

    /**
     * Returns the stored path only when the song record exists and its file is present; otherwise
     * returns an empty string.
     */
    public final String songPathAt(int songId) {
        final Song song = SongDatabase.findFirstSongById(songId);
        if (song == null || !FileUtils3.isFileExists(song.getPath())) {
            return "";
        }
        return song.getPath();
    }

    @Override
    public void registerListener(final int songId, final OnSongLoaded listener) {
        // The lookup and file check run on the IO executor, and onSongLoaded is called on that
        // thread, possibly with an empty string.
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String pathString = pathOf(SongRepository4.this, songId);
                listener.onSongLoaded(pathString);
            }
        });
    }

    @Override
    public List<Song> getSongsBySinger(String singerName) {
        return SongDatabase.getLocalSongsByIds(singerName);
    }

    @Override
    public void attachSongListener(Song song, final ResultCallback6 resultCallback) {
        // Reads the path on the caller's thread, then checks the file on the IO executor. The
        // callback receives true when the file does not exist.
        final String songPathUrl = song.getPath();
        song.setPath(songPathUrl);
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                boolean exists = FileUtils3.isFileExists(songPathUrl);
                resultCallback.onResult(!exists);
            }
        });
    }

    @Override
    public List<Song> getAllSongs() {
        return SongDatabase.getSongsOrderByClicks(100, false, false);
    }


    @Override
    public List<Song> getFavoriteSongs() {
        return SongDatabase.getRandomCloudSongs();
    }

    @Override
    public List<Song> searchSongsPaged(String queryText, int size, int singerName) {
        return SongDatabase.searchSongsPaged(queryText, size, singerName);
    }

    @Override
    public String getSingerName(int singerName) {
        // Builds a picture path from the song picture directory and the number; for example, 42
        // gives that directory followed by "42.jpg".
        return MediaPaths.getInstance().getSongPicDir() + singerName + ".jpg";
    }

    public static String pathOf(SongRepository4 songRepository4, int songId) {
        return songRepository4.songPathAt(songId);
    }

    @Override
    public void loadSongsPaged(final int singerName, final String artistName, final int searchComponent, final int defaultSearchLimit, final Callback<Page<Song>> callback, LifecycleOwner lifecycleOwner) {
        // The whole query result is wrapped in one Page and delivered through onSuccess on the IO
        // thread.
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<Song> paginationManager = SongDatabase.getSingerSongs(singerName, artistName, searchComponent, defaultSearchLimit);
                Page<Song> songPage = new Page<>();
                songPage.addAll(paginationManager);
                callback.onSuccess(songPage);
            }
        });
    }

    @Override
    public void loadSongsAsync(final String singerName, final int artistName, final int searchComponent, final Callback<Page<Song>> callback, LifecycleOwner lifecycleOwner) {
        // Same flow as loadSongsPaged but backed by searchSongsPaged; the result also arrives on
        // the IO thread.
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<Song> paginationManager = SongDatabase.searchSongsPaged(singerName, artistName, searchComponent);
                Page<Song> songPage = new Page<>();
                songPage.addAll(paginationManager);
                callback.onSuccess(songPage);
            }
        });
    }

    @Override
    public List<Song> searchSongs(String search) {
        return SongDatabase.getSongsByNamePrefix(search);
    }
}
