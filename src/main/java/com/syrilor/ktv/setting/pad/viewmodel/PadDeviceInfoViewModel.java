/*
 * A view model for pad device info that adds nothing to BaseViewModel beyond passing it the
 * Application.
 */
package com.syrilor.ktv.setting.pad.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

public class PadDeviceInfoViewModel extends BaseViewModel {
    public PadDeviceInfoViewModel(@NonNull Application application) {
        super(application);
    }

}
