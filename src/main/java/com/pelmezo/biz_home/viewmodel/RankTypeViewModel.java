/*
 * Fetches a rank's album list through AlbumManager.fetchRank for the given options and owner, and
 * posts it to albumList.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.lib_common.cypresscloud.rank.entity.RankListBean;
import com.pelmezo.ktv.AlbumManager;
import com.pelmezo.ktv.Callback;
import com.pelmezo.ktv.ConfigOptions;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RankTypeViewModel extends BaseViewModel {

    public MutableLiveData<List<Album>> albumList = new MutableLiveData<>();

    public RankTypeViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Every call starts its own request, and nothing here prevents overlapping fetches, so results
     * post in whatever order they arrive.
     */
    public void loadRankAlbums(ConfigOptions options, LifecycleOwner owner) {

        AlbumManager.getInstance().fetchRank(options, new Callback<RankListBean>() {
            // Errors are dropped, so a failed fetch leaves albumList at its previous value and
            // gives observers no signal.
            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess(RankListBean data) {
                // A null response also posts nothing, the same as an error.
                if (data != null) {
                    albumList.postValue(data.getAlbumList());
                }

            }
        }, owner);


    }
}
