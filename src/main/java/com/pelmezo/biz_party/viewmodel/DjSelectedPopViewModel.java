/*
 * Exposes the ordered-song list held by SelectedSongListManager to the view through one LiveData,
 * which getLiveDataList hands to the base class. The LiveData stays empty until loadOrderedSongs
 * is called, and each call posts the list as read at that moment.
 */
package com.pelmezo.biz_party.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.pelmezo.ktv.SelectedSongListManager;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DjSelectedPopViewModel extends BaseViewModel {
    public MutableLiveData<List<OrderedSong>> orderedSongs = new MutableLiveData<>();

    public DjSelectedPopViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public List<MutableLiveData> getLiveDataList() {
        List<MutableLiveData> list = new ArrayList<>();
        list.add(orderedSongs);
        return list;
    }

    public void loadOrderedSongs() {
        List<OrderedSong> orderedSongList = SelectedSongListManager.getInstance().getOrderedSongList();

        // postValue may be called from any thread; observers get the value later on the main
        // thread, and when several posts come before then only the last one is delivered.
        orderedSongs.postValue(orderedSongList);
    }
}
