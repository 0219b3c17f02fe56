/*
 * Builds view holders for a list whose rows are NetworkCheckBean items, typed through the generic
 * base adapter.
 */
package com.syrilor.ktv.setting.network.adapter;

import android.view.ViewGroup;

import com.syrilor.ktv.setting.network.bean.NetworkCheckBean;
import com.syrilor.ktv.setting.network.view.NetworkCheckCustomView;
import com.pelmezo.lib_base.base.recylerview.BaseCustomViewHolder;
import com.pelmezo.lib_base.base.recylerview.adapter.BaseCustomAdapter;

import org.jetbrains.annotations.NotNull;

public class NetworkCheckCustomAdapter extends BaseCustomAdapter<NetworkCheckBean> {
    @NotNull
    @Override
    public BaseCustomViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same view class, and each holder gets a fresh
        // view built from the parent's context.
        return new BaseCustomViewHolder(new NetworkCheckCustomView(parent.getContext()));
    }
}
