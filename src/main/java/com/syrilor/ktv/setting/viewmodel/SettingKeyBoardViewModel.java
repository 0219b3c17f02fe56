/*
 * Passes the non-null Application to BaseViewModel and adds no fields or methods, so the base
 * class supplies all behaviour.
 */
package com.syrilor.ktv.setting.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class SettingKeyBoardViewModel extends BaseViewModel {
    public SettingKeyBoardViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
