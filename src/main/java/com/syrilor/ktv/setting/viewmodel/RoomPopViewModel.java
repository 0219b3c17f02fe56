/*
 * Declares no fields or methods of its own; its behaviour comes from BaseViewModel, which receives
 * the Application from the constructor.
 */
package com.syrilor.ktv.setting.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

public class RoomPopViewModel extends BaseViewModel {
    public RoomPopViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
