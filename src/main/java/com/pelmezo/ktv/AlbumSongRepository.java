/*
 * Fetches albums and songs from SongDatabase. queryAlbums and loadSongs run on the I/O executor
 * and report through the callback, while querySongs blocks on the caller's thread and returns its
 * list directly. findSingerName hands the id to FileUploader together with the video directory and
 * returns its result.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.network.response.Album;

import java.util.ArrayList;
import java.util.List;

public class AlbumSongRepository implements SongQuery {

  @Override
  public void queryAlbums(final int offset, final int limit, final Callback<List<Album>> callback) {
    ExecutorProvider.getIoExecutor().execute(new Runnable() {
      @Override
      public void run() {
        // Only album type 3 is requested, with an empty search string, and the callback fires on
        // the executor thread.
        List<Integer> albumTypes = new ArrayList<Integer>();
        albumTypes.add(3);
        List<Album> albums = SongDatabase.searchAlbumsByTypes("", offset, limit, albumTypes);
        callback.onSuccess(albums);
      }
    });
  }

  @Override
  public List<Song> querySongs(final int albumId, final int offset, final int limit) {
    return SongDatabase.getAlbumSongs("", limit, -1, albumId, offset);
  }

  @Override
  public void loadSongs(final Callback<List<Song>> callback) {
    ExecutorProvider.getIoExecutor().execute(new Runnable() {
      @Override
      public void run() {
        List<Song> songs = SongDatabase.getDefaultDjSongs();
        callback.onSuccess(songs);
      }
    });

  }


  @Override
  public String findSingerName(String singersId) {
    return FileUploader.getInstance().dispatchFileWithSuffix(singersId, MediaPaths.getInstance().getVideoDir());
  }
}
