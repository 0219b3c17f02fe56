/*
 * A view model that accepts key-down and key-up codes; it keeps no state and forwards nothing.
 */
package com.pelmezo.biz_main.frg.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

public class NumberKeyViewModel extends BaseViewModel {

    public NumberKeyViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }

    public void onKeyDown(int keyCode) {

    }

    public void onKeyUp(int keyCode) {

    }
}
