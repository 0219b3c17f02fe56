/*
 * A view model whose only action hands a callback to the ERP service's sendCommand; any result
 * comes back through that callback, not as a return value.
 */
package com.pelmezo.biz_main.frg.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.ktv.ResultCallback12;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class TopFragmentViewModel extends BaseViewModel {

    public TopFragmentViewModel(@NonNull @NotNull Application application) {
        super(application);
        new MutableLiveData<>();
    }

    public void sendCommand(ResultCallback12 callback) {
        ServiceLocator.getErpService().sendCommand(callback);
    }
}
