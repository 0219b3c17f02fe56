/*
 * View model for the network settings screen, built with the Application, which it forwards to
 * BaseViewModel.
 */
package com.syrilor.ktv.setting.network.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class NetworkSettingViewModel extends BaseViewModel {

    public NetworkSettingViewModel(@NonNull @NotNull Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
