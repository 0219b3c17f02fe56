/*
 * Builds and publishes the list of resource rows shown by the update view. Each call to loadItems
 * builds a new list with one fresh bean for each ResourceType constant.
 */
package com.syrilor.ktv.setting.diskmachine.updateres.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.setting.diskmachine.updateres.bean.UpdateResBean;
import com.pelmezo.ktv.ResourceType;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class UpdateResourcesViewModel extends BaseViewModel {
    
    public MutableLiveData<List<UpdateResBean>> items = new MutableLiveData<>();
    
    public UpdateResourcesViewModel(@NonNull Application application) {
        super(application);
    }
    
    public void loadItems() {
        // A new list each time, so earlier row states are dropped; row index matches the
        // constant's position in values().
        List<UpdateResBean> items = new ArrayList<>();
        for (ResourceType resourceType : ResourceType.values()) {
            items.add(new UpdateResBean(resourceType));
        }
        // postValue delivers on the main thread, so loadItems may be called from any thread; if
        // several posts land before dispatch, only the last is delivered.
        this.items.postValue(items);
    }
    
}
