/*
 * Binds each String item as the text of tv_service_type.
 */
package com.pelmezo.biz_main.frg.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_main.R;

import org.jetbrains.annotations.NotNull;

public class CustomServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Passes layout id 0 to the base adapter; the constructor is protected.
     */
    protected CustomServiceAdapter() {
        super(0);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String bean) {
        holder.setText(R.id.tv_service_type, bean);
    }

}
