/*
 * Builds one menu item per SceneMode and publishes the list through sceneModels. Each item's
 * callback calls selectScene, which clears every selection, marks the clicked item and republishes
 * the list. selectScene reads sceneModels.getValue(), so the list from loadScenes must have been
 * delivered first.
 */
package com.pelmezo.biz_main.scenemodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.ktv.MenuItemInfo;
import com.pelmezo.ktv.MenuItemCallback;
import com.pelmezo.ktv.SceneMode;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SceneModelViewModel extends BaseViewModel {

    public MutableLiveData<List<MenuItemInfo>> sceneModels = new MutableLiveData<>();

    public SceneModelViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void loadScenes() {
        List<MenuItemInfo> menuItemInfoList = new ArrayList<>();
        SceneMode[] sceneModes = SceneMode.values();
        for (SceneMode sm : sceneModes) {
            MenuItemInfo item = new MenuItemInfo(sm);
            item.setCallback(new MenuItemCallback() {
                @Override
                public void onItemClick(MenuItemInfo menuItem) {
                    selectScene(menuItem);
                }
            });
            menuItemInfoList.add(item);
        }
        // postValue hands the list over later on the main thread, so getValue still returns the
        // old value until then.
        sceneModels.postValue(menuItemInfoList);
    }

    public final void selectScene(MenuItemInfo menuItem) {
        for (MenuItemInfo sceneItem : sceneModels.getValue()) {
            sceneItem.setSelected(false);
        }
        menuItem.setSelected(true);
        // The same list instance is posted again, and LiveData still notifies observers so they
        // redraw the new selection.
        sceneModels.postValue(sceneModels.getValue());
    }
}
