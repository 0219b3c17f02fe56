/*
 * Loads an album's songs, labels and sub-tabs through AlbumManager and LabelLoader, and posts each
 * result to its own LiveData for the view to observe. Song loads go through loader so that only
 * one detail request is in flight from this class at a time. A call made while a request is active
 * is parked with setLatest. Each callback clears the active flag and then hands loader to
 * retryObserver, which calls loadAlbumDetail again with the options and owner it is given. Labels
 * and sub-tabs are fetched directly, with no such gating.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.lib_common.cypresscloud.rank.entity.AlbumDetailBean;
import com.syrilor.lib_common.cypresscloud.rank.entity.AlbumSubTabBean;
import com.syrilor.lib_common.cypresscloud.rank.entity.LabelBean;
import com.pelmezo.ktv.AlbumManager;
import com.pelmezo.ktv.Callback;
import com.pelmezo.ktv.ConfigOptions;
import com.pelmezo.ktv.Consumer2;
import com.pelmezo.ktv.EventQueue;
import com.pelmezo.ktv.LabelLoader;
import com.pelmezo.ktv.LifecycleValue;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AlbumDetailViewModel extends BaseViewModel {
    public final EventQueue loader = new EventQueue<ConfigOptions>();
    public MutableLiveData<List<Song>> songList = new MutableLiveData<>();
    public MutableLiveData<List<LabelBean>> labelList = new MutableLiveData<>();
    public MutableLiveData<List<AlbumSubTabBean>> subTabList = new MutableLiveData<>();

    public AlbumDetailViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Runs through loader.dispatchTo after each finished request. It unwraps the options and
     * lifecycle owner stored in the LifecycleValue and feeds them back into loadAlbumDetail.
     */
    public final Consumer2<ConfigOptions> retryObserver = new Consumer2<ConfigOptions>() {
        @Override
        public void accept(LifecycleValue<ConfigOptions> value) {
            loadAlbumDetail(value.getValue(), value.getOwner());
        }
    };


    public void loadAlbumDetail(ConfigOptions options, LifecycleOwner owner) {
        if (!loader.isActive()) {
            loader.setActive(true);
            AlbumManager.getInstance().fetchAlbumDetail(options, new Callback<AlbumDetailBean>() {
                @Override
                public void onError(String message) {
                    // The flag must be cleared before dispatchTo. Otherwise the replayed
                    // loadAlbumDetail would still see loader active and park the request again
                    // instead of sending it.
                    loader.setActive(false);
                    // Observers receive null on failure, so they must handle a null song list.
                    songList.postValue(null);
                    loader.dispatchTo(retryObserver);
                }

                @Override
                public void onSuccess(AlbumDetailBean data) {
                    // A null result posts nothing, but still frees loader for the stored call.
                    loader.setActive(false);
                    if (data != null) {
                        songList.postValue(data.getSongList());
                    }
                    loader.dispatchTo(retryObserver);
                }
            }, owner);
        } else {
            // a request is running: keep the latest one and run it when that one finishes
            loader.setLatest(new LifecycleValue<>(options, owner));
        }
    }

    public void loadAlbumLabels(Album album, LifecycleOwner owner) {
        LabelLoader.getInstance().loadAlbumLabels(album, new Callback<List<LabelBean>>() {
            // The empty onError swallows label failures, so labelList keeps its previous value.
            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess(List<LabelBean> labels) {
                labelList.postValue(labels);
            }
        });
    }

    public void loadSubTabs(int id) {
        AlbumManager.getInstance().fetchAlbumSubTabs(id, new Callback<List<AlbumSubTabBean>>() {
            @Override
            public void onError(String message) {
                // Unlike label errors, a failed sub-tab load posts null, which observers then
                // receive in place of the tabs they held.
                subTabList.postValue(null);
            }

            @Override
            public void onSuccess(List<AlbumSubTabBean> data) {
                subTabList.postValue(data);
            }
        });
    }


}
