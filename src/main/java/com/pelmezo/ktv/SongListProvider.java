/*
 * Supplies songs by taking the shuffle DAO's list and re-reading those songs by id from the song
 * repository.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

public abstract class SongListProvider implements SongProvider {

    @Override
    public List<Song> getAllSongs() {
        return queryByIds(ShuffleSongDao.getInstance(AppContext.get()).getAllSongs2());
    }

    public final List<Song> queryByIds(List<Song> songs) {
        if (!CollectionUtils.isEmpty(songs)) {
            // Builds an id list such as " (12,34) " for the repository query; when CollectionUtils
            // reports the input empty, it is returned unchanged.
            StringBuilder sb = new StringBuilder(" (");
            for (Song song : songs) {
                sb.append(song.getSongId()).append(",");
            }
            final int len = sb.length();
            if (len > 2) {
                sb.deleteCharAt(len - 1);
                sb.append(") ");
            }
            songs = SongRepository3.getInstance().getSongsByCategory(sb.toString());
        }
        return songs;
    }
}
