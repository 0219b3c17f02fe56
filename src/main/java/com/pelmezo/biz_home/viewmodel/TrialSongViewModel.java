/*
 * Loads the trial song list into LiveData. A non-empty list cached in SongRepository2 is used
 * first. Otherwise the list is fetched from SongRepository3 on the IO executor, posted, and
 * written back to SongRepository2 as the new cache.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.entity.Song;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.SongRepository2;
import com.pelmezo.ktv.SongRepository3;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TrialSongViewModel extends BaseViewModel {
    public MutableLiveData<List<Song>> songs = new MutableLiveData<>();

    public TrialSongViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void loadTrialSongs() {
        List<Song> trialSongs = SongRepository2.getInstance().getAllSongs();

        // A null or empty cache falls through to the fetch. A non-empty cache is posted at once,
        // and nothing is fetched.
        if (trialSongs != null && trialSongs.size() != 0) {
            songs.postValue(trialSongs);
            return;
        }

        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<Song> songs1 = SongRepository3.getInstance().getSongList();
                // The list is posted before it is cached, so observers get it even if
                // replaceAllSongs throws. A null or empty fetch result is posted and cached as it
                // is.
                songs.postValue(songs1);
                SongRepository2.getInstance().replaceAllSongs(songs1);
            }
        });

    }


}
