/*
 * Exposes one observable list of StringTriple entries, audioDevices, which is public so any caller
 * can post into it. It also hands that field to BaseViewModel through getLiveDataList.
 */
package com.syrilor.ktv.setting.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.ktv.StringTriple;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ExternalDevAudioViewModel extends BaseViewModel {

    public MutableLiveData<List<StringTriple>> audioDevices = new MutableLiveData<>();
    public ExternalDevAudioViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * @return 数据列表
     */
    @Override
    public List<MutableLiveData> getLiveDataList() {
        // A new list is built on every call, so a caller that changes the returned list does not
        // change the view model.
        List<MutableLiveData> list = new ArrayList<>();
        list.add(audioDevices);
        return list;
    }
}
