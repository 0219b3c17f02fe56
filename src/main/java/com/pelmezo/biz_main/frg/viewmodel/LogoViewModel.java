package com.pelmezo.biz_main.frg.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

/**
 * View model type of LogoFragment, which keeps no state of its own.
 */
public class LogoViewModel extends BaseViewModel {
    public LogoViewModel(@NonNull Application application) {
        super(application);
    }
}
