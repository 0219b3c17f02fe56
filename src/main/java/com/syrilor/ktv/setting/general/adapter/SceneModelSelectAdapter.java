/*
 * Supplies the recycler adapter for scene mode choices. Each row holder wraps a newly built
 * SelectCustomView, and binding of ListSelectItem data is left to BaseCustomAdapter.
 */
package com.syrilor.ktv.setting.general.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syrilor.ktv.setting.views.custom.SelectCustomView;
import com.pelmezo.ktv.ListSelectItem;
import com.pelmezo.lib_base.base.recylerview.BaseCustomViewHolder;
import com.pelmezo.lib_base.base.recylerview.adapter.BaseCustomAdapter;

/**
 * 场景模式选择适配器
 */
public class SceneModelSelectAdapter extends BaseCustomAdapter<ListSelectItem> {

    @NonNull
    @Override
    public BaseCustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same holder, since viewType is not read.
        return new BaseCustomViewHolder(new SelectCustomView(parent.getContext()));
    }

}
