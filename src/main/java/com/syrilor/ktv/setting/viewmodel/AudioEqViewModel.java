/*
 * Declares no fields and only passes the Application to BaseViewModel, so all of its state and
 * behaviour comes from that base class.
 */
package com.syrilor.ktv.setting.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

public class AudioEqViewModel extends BaseViewModel {
    public AudioEqViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
