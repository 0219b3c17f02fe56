/*
 * Search state for the search screen. Results and guessed songs are published through LiveData,
 * and pendingSearchQueue tracks whether a search is in flight. search trims the query and either
 * starts SingerDataManager.search with resultCallback or, while one is in flight, stores the call
 * with setLatest. When a result arrives, resultCallback clears the active flag, posts non-null
 * results and passes any stored call to searchCallback, which runs search again.
 */
package com.pelmezo.biz_search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.entity.Song;
import com.pelmezo.ktv.Consumer2;
import com.pelmezo.ktv.EventQueue;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.LifecycleValue;
import com.pelmezo.ktv.MediaItem;
import com.pelmezo.ktv.SingerDataManager;
import com.pelmezo.ktv.SongColorPicker;
import com.pelmezo.ktv.SongListListener;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment生命周期需要解除引用
 */
public class SearchViewModel extends BaseViewModel {

    public final EventQueue<String> pendingSearchQueue = new EventQueue<>();

    public SongListListener resultCallback;

    public MutableLiveData<List<MediaItem>> searchResults = new MutableLiveData<>();

    public MutableLiveData<List<Song>> guessSongs = new MutableLiveData<>();


    public SearchViewModel(@NonNull @NotNull Application application) {
        super(application);
        new MutableLiveData<>();
        // Any result ends the in-flight state. A non-null result is posted, then any stored
        // query is replayed.
        resultCallback = result -> {
            pendingSearchQueue.setActive(false);
            if (result != null) {
                searchResults.postValue(result);
            }
            pendingSearchQueue.dispatchTo(searchCallback);
        };
    }

    public void loadSongsInBackground() {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {

                // Runs on the IO executor, so the list is published with postValue rather than
                // setValue.
                List<Song> songs = SongColorPicker.getInstance().pickRandomSongs();
                guessSongs.postValue(songs);
            }
        });
    }

    /**
     * After this, search sets the active flag to resultCallback != null, which is false. Later
     * calls therefore never queue, and they pass a null callback to SingerDataManager.
     */
    public void clearResultCallback() {
        resultCallback = null;
    }

    public final Consumer2<String> searchCallback = new Consumer2<String>() {
        @Override
        public void accept(LifecycleValue<String> o) {
            search(o.getValue(), o.getOwner(), o.getFlag());
        }
    };

    public void search(String text, @NonNull LifecycleOwner lifecycleOwner, boolean m) {
        // A 20-character query is cut to its first 15 characters. A stored pending call keeps the
        // full text, which is trimmed when it is replayed.
        String realQueryStr = text.length() > 15 ? text.substring(0, 15) : text;
        if (!pendingSearchQueue.isActive()) {
            pendingSearchQueue.setActive(resultCallback != null);
            SingerDataManager.getInstance().search(realQueryStr, resultCallback, lifecycleOwner, m);
        } else {
            pendingSearchQueue.setLatest(new LifecycleValue<>(text, lifecycleOwner, m));
        }
    }

    public void bindResultCallback(int start, SongListListener observer, boolean m) {
        // Passes the call straight to SingerDataManager.load without touching pendingSearchQueue.
        SingerDataManager.getInstance().load(start,  observer, m);
    }

}
