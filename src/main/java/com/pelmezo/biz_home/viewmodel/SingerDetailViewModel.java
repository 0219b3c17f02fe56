/*
 * Loads a singer's songs and labels and posts them to songList and labelList. loader gates song
 * loads so only one runs at a time. A call arriving meanwhile is parked with setLatest. Both
 * callbacks clear the flag and pass loader to retryObserver, which re-enters loadSingerSongs with
 * the value it receives.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.lib_common.cypresscloud.rank.entity.LabelBean;
import com.pelmezo.ktv.Callback;
import com.pelmezo.ktv.Consumer2;
import com.pelmezo.ktv.EventQueue;
import com.pelmezo.ktv.LabelLoader;
import com.pelmezo.ktv.LifecycleValue;
import com.pelmezo.ktv.Page;
import com.pelmezo.ktv.SongRepository3;
import com.pelmezo.ktv.ViewConfig;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SingerDetailViewModel extends BaseViewModel {
    public MutableLiveData<List<LabelBean>>labelList =new MutableLiveData<>();

    public final EventQueue loader = new EventQueue<ViewConfig>();

    public MutableLiveData<List<Song>> songList = new MutableLiveData<>();

    /**
     * Unwraps the ViewConfig and owner from the dispatched LifecycleValue and runs loadSingerSongs
     * with them.
     */
    public final Consumer2<ViewConfig> retryObserver = new Consumer2<ViewConfig>() {
        @Override
        public void accept(LifecycleValue<ViewConfig> value) {
            loadSingerSongs(value.getValue(), value.getOwner());
        }
    };

    public SingerDetailViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void loadSingerSongs(ViewConfig viewConfig, LifecycleOwner owner) {
        if (!loader.isActive()) {
            loader.setActive(true);
            // The filter type and value come from viewConfig's extra; the column and row counts
            // are passed through unchanged.
            SongRepository3.getInstance().loadSongsByFilter(viewConfig.getExtra().getFilterType(), viewConfig.getExtra().getFilterValue(), viewConfig.getColumnCount(), viewConfig.getRowCount(), new Callback<Page<Song>>() {
                @Override
                public void onError(String message) {
                    loader.setActive(false);
                    // Failure posts null to songList. setActive(false) comes first so that the
                    // replay from dispatchTo can start a new request rather than be parked.
                    songList.postValue(null);
                    loader.dispatchTo(retryObserver);
                }

                @Override
                public void onSuccess(Page<Song> data) {
                    loader.setActive(false);
                    // The Page is posted as the song list itself, so Page<Song> must be a
                    // List<Song>.
                    songList.postValue(data);
                    loader.dispatchTo(retryObserver);
                }
            }, owner);
        } else {
            loader.setLatest(new LifecycleValue<>(viewConfig, owner));
        }
    }

    public void loadSingerLabels(Artist artist,LifecycleOwner owner) {
        LabelLoader.getInstance().loadArtistLabels(artist, new Callback<List<LabelBean>>() {
            // Label errors are ignored, and labelList keeps its last value.
            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess(List<LabelBean> data) {
                labelList.postValue(data);
            }
        },owner);
    }
}
