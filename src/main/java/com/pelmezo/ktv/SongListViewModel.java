package com.pelmezo.ktv;

import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.entity.Song;

import java.util.List;

/**
 * The songs of one album page for the DJ song list; requestSongs answers through songListData.
 */
public class SongListViewModel {
    public final MutableLiveData<List<Song>> songListData = new MutableLiveData<>();

    public void requestSongs(final ConfigOptions options) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                songListData.postValue(SongRepository5.getInstance().querySongs(options));
            }
        });
    }
}
