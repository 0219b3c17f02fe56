/*
 * Loads songs matching a search text and posts them to songList. A first call without text is
 * answered from SongRepository2's cached search results when there are any. Otherwise the request
 * goes to SongRepository3 through loader. A call made while a request is active is parked and
 * later replayed by retryObserver.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.entity.Song;
import com.pelmezo.ktv.Callback;
import com.pelmezo.ktv.Consumer2;
import com.pelmezo.ktv.EventQueue;
import com.pelmezo.ktv.LifecycleValue;
import com.pelmezo.ktv.Page;
import com.pelmezo.ktv.RelationState;
import com.pelmezo.ktv.SongRepository2;
import com.pelmezo.ktv.SongRepository3;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SongNameViewModel extends BaseViewModel {

    public final EventQueue loader = new EventQueue<RelationState>();

    public MutableLiveData<List<Song>> songList = new MutableLiveData<>();

    public SongNameViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void loadSongsByName(RelationState relState, LifecycleOwner owner) {
        // first page without keyword: use the already cached results
        if (relState.getCount() == 1 && StringUtils4.isBlank(relState.getExtraData()
                .getText()) && SongRepository2.getInstance()
                .getSearchResults()
                .size() > 0) {
            // The cached path bypasses loader, so it neither waits for nor blocks a running
            // request. For example, getCount() of 1, blank text and five cached songs posts those
            // five songs with no request.
            songList.postValue(SongRepository2.getInstance().getSearchResults());
            return;
        }
        if (!loader.isActive()) {
            loader.setActive(true);
            // The search text, getCount() and getIndex() are passed to loadSongsAsync unchanged.
            SongRepository3.getInstance()
                    .loadSongsAsync(relState.getExtraData().getText(), relState.getCount(), relState.getIndex(), new Callback<Page<Song>>() {
                        @Override
                        public void onError(String message) {
                            // Clearing the flag before dispatchTo lets the replayed call send its
                            // request instead of being parked again.
                            loader.setActive(false);
                            songList.postValue(null);
                            loader.dispatchTo(retryObserver);
                        }

                        @Override
                        public void onSuccess(Page<Song> page) {
                            loader.setActive(false);
                            songList.postValue(page);
                            loader.dispatchTo(retryObserver);
                        }
                    }, owner);

        } else {
            loader.setLatest(new LifecycleValue<>(relState, owner));
        }
    }

    /**
     * Although declared after loadSongsByName, this field is set during construction, so it exists
     * before any load can run.
     */
    public final Consumer2<RelationState> retryObserver = new Consumer2<RelationState>() {
        @Override
        public void accept(LifecycleValue<RelationState> value) {
            loadSongsByName(value.getValue(), value.getOwner());
        }
    };
}
