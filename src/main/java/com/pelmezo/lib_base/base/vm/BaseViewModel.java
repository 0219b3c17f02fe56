package com.pelmezo.lib_base.base.vm;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * viewModel基类
 */
public class BaseViewModel extends AndroidViewModel {
    public Context appContext;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        appContext = application;
    }

    /**
     * The live data whose observers a dialog removes when it closes; null when there are none.
     */
    public List<MutableLiveData> getLiveDataList() {
        return null;
    }
}
