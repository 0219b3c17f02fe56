/*
 * Shows each LabelBean as one row whose tv_type text is the label's type name; the caller supplies
 * the layout, and no other view state is set.
 */
package com.pelmezo.biz_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrilor.lib_common.cypresscloud.rank.entity.LabelBean;
import com.pelmezo.biz_home.R;

import org.jetbrains.annotations.NotNull;

public class LabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {

    public LabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelBean songInfo) {
        holder.setText(R.id.tv_type, songInfo.getTypeName());
    }

}
