/*
 * Supplies RecyclerView rows for a MenuItemInfo list. The view type is ignored, so every row is a
 * new SceneModelCustomView wrapped in a BaseCustomViewHolder.
 */
package com.pelmezo.biz_main.scenemodel;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.MenuItemInfo;
import com.pelmezo.lib_base.base.recylerview.BaseCustomViewHolder;
import com.pelmezo.lib_base.base.recylerview.adapter.BaseCustomAdapter;

public class SceneModelAdapter extends BaseCustomAdapter<MenuItemInfo> {

    @NonNull
    @Override
    public BaseCustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SceneModelCustomView customView = new SceneModelCustomView(parent.getContext());
        return new BaseCustomViewHolder(customView);
    }
}
