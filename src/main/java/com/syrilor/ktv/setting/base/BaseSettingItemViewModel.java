/*
 * Holds the setting-list LiveData shared by setting pages; subclasses fill it by overriding
 * loadItems.
 */
package com.syrilor.ktv.setting.base;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.ktv.ListItem3;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.List;

public class BaseSettingItemViewModel extends BaseViewModel {

    public MutableLiveData<List<ListItem3>> settingItems = new MutableLiveData<>();

    public BaseSettingItemViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Does nothing by default, so a page without an override shows an empty list.
     */
    public void loadItems(Activity activity, String windowTag, boolean isDual) {

    }

}
