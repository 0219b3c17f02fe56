/*
 * Keeps one shared pool of songs and a cache of muted palette colors keyed by song id.
 * pickRandomSongs refills the pool from the repository when it is short, extracts a color for each
 * song in the new pool, then shuffles the pool and returns up to ten songs. Color extraction loads
 * the artist's image, runs Palette on it and stores the muted color. getMutedColor2 reads that
 * cache while holding the same lock on mutedColors.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;

import androidx.annotation.WorkerThread;
import androidx.palette.graphics.Palette;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.repository.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SongColorPicker {
    /**
     * Replaced wholesale on each refill and shuffled in place by pickRandomSongs.
     */
    public List<Song> songPool = new ArrayList<>();

    /**
     * Every read and write synchronizes on this map, so lookups can run alongside extraction.
     */
    public final Map<Integer, Integer> mutedColors = new HashMap<>();


    public static class InstanceHolder {
        public final static SongColorPicker INSTANCE = new SongColorPicker();

        public static SongColorPicker get() {
            return INSTANCE;
        }
    }

    public SongColorPicker() { }

    public static SongColorPicker getInstance() {
        return InstanceHolder.get();
    }

    // Returns the cached muted color for the song, or 0 if none was extracted
    public int getMutedColor2(int songId) {
        synchronized (mutedColors) {
            Integer color = mutedColors.get(songId);
            if (color != null) {
                return color;
            }
        }


        // 0 means no color was cached, not the fallback color used during extraction.
        return 0;
    }


    @WorkerThread
    public List<Song> pickRandomSongs() {
        if (ListUtils.isEmpty(songPool) ||
            songPool.size() < 10) {
            songPool = SongRepository3.getInstance().getAllSongs();
            cacheColors(songPool);
        }
        Collections.shuffle(songPool);
        // The result is a view of songPool, not a copy, so the next call's shuffle shows through
        // it.
        return songPool.subList(0, Math.min(10, songPool.size()));
    }



    @WorkerThread
    public final void cacheColors(List<Song> songs) {
        if (songs == null || songs.isEmpty()) {
            return;
        }

        for (Song song : songs) {
            cacheColor(song);
        }
    }

    // Extracts the muted palette color from the artist's image and caches it by song id
    @WorkerThread
    public final synchronized void cacheColor(Song song) {
        String fileName = ArtistManager.getInstance().getNameByKey(song.getArtistID());
        // Songs whose artist has no image file on disk get no cache entry.
        if (!FileUtils3.isFileExists(fileName)) {
            return;
        }

        Bitmap bitmap = ImageLoader2.getInstance().loadBitmap(AppContext.getContext(), fileName);

        if (bitmap == null || bitmap.getByteCount() <= 0) {
            return;
        }

        Palette palette = Palette.from(bitmap).generate();
        // The color_32323f resource is returned when the palette finds no muted swatch.
        int mutedColor = palette.getMutedColor(AppContext.getContext().getResources().getColor(R.color.color_32323f));
        synchronized (mutedColors) {
            mutedColors.put(song.getSongId(), mutedColor);
        }
    }


}
