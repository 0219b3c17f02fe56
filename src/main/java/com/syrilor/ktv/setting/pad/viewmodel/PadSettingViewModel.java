/*
 * A view model for pad settings that adds no state or behaviour beyond BaseViewModel's Application
 * constructor.
 */
package com.syrilor.ktv.setting.pad.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

public class PadSettingViewModel extends BaseViewModel {

    public PadSettingViewModel(@NonNull Application application) {
        super(application);
    }

}
