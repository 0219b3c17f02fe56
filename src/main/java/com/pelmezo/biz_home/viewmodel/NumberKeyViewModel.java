/*
 * Has no state or methods of its own beyond a constructor that passes the application to
 * BaseViewModel.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

public class NumberKeyViewModel extends BaseViewModel {

    public NumberKeyViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }

}
