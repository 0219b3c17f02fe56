/*
 * RecyclerView adapter for update-resource rows. Every view holder wraps a newly created
 * UpdateResItemCustomView, and binding is left to BaseCustomAdapter.convert.
 */
package com.syrilor.ktv.setting.diskmachine.updateres.adapter;

import android.view.ViewGroup;

import com.syrilor.ktv.setting.diskmachine.updateres.bean.UpdateResBean;
import com.syrilor.ktv.setting.diskmachine.updateres.view.custom.UpdateResItemCustomView;
import com.pelmezo.ktv.DefaultMultiItem;
import com.pelmezo.lib_base.base.recylerview.BaseCustomViewHolder;
import com.pelmezo.lib_base.base.recylerview.adapter.BaseCustomAdapter;

import org.jetbrains.annotations.NotNull;

public class UpdateResAdapter extends BaseCustomAdapter<UpdateResBean> {

    @Override
    public void convert(@NotNull BaseCustomViewHolder holder, DefaultMultiItem multiItem) {
        super.convert(holder, multiItem);
    }

    @NotNull
    @Override
    public BaseCustomViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        // The view type i is ignored, so all rows get the same custom view whatever their item
        // type.
        return new BaseCustomViewHolder(new UpdateResItemCustomView(parent.getContext()));
    }
}
