/*
 * Only forwards the Application to BaseViewModel; it has no fields or methods of its own.
 */
package com.syrilor.ktv.setting.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

public class DiskMachineViewModel extends BaseViewModel {
    public DiskMachineViewModel(@NonNull Application application) {
        super(application);
    }
}
