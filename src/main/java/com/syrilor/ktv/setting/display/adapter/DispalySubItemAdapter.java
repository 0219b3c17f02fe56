/*
 * Provides a list adapter for ListSelectItem rows. Each view holder wraps a new
 * DisplaySubItemView, and BaseCustomAdapter does the binding.
 */
package com.syrilor.ktv.setting.display.adapter;

import android.view.ViewGroup;

import com.syrilor.ktv.setting.display.view.DisplaySubItemView;
import com.pelmezo.ktv.ListSelectItem;
import com.pelmezo.lib_base.base.recylerview.BaseCustomViewHolder;
import com.pelmezo.lib_base.base.recylerview.adapter.BaseCustomAdapter;

import org.jetbrains.annotations.NotNull;

public class DispalySubItemAdapter extends BaseCustomAdapter<ListSelectItem> {

    @NotNull
    @Override
    public BaseCustomViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every row gets the same view class, built from the
        // parent's context.
        return new BaseCustomViewHolder(new DisplaySubItemView(viewGroup.getContext()));
    }
}
