/*
 * Declares SearcherType, the two-value choice that SettingViewModel.searchByType uses to send a
 * keyword either to song search or to artist search; the view model itself adds no fields to
 * BaseViewModel.
 */
package com.syrilor.ktv.setting.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

public class BlackPopupViewModel extends BaseViewModel {
    public enum SearcherType{
        SEARCHER_TYPE_SONG,         //歌曲搜索
        SEARCHER_TYPE_SINGER        //歌手搜索
    }
    public BlackPopupViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
