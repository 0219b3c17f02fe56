/*
 * A view model holding a single LiveData for the emoji list.
 */
package com.pelmezo.biz_main.frg.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.lib_common.cypresscloud.entity.emoji.EmojiInfo;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AtmosphereViewModel extends BaseViewModel {

    public MutableLiveData<List<EmojiInfo>> emojiList = new MutableLiveData<>();

    public AtmosphereViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public List<MutableLiveData> getLiveDataList() {
        List<MutableLiveData> list = new ArrayList<>();
        list.add(emojiList);
        return list;
    }
}
