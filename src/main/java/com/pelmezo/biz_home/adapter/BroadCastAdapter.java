/*
 * Lists broadcast entries with one row marked selected; the base class binds first, then
 * onBindViewHolder sets the selected state and the infoName text, so convert has nothing to do.
 */
package com.pelmezo.biz_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.entity.BroadCastBean;

import org.jetbrains.annotations.NotNull;

public class BroadCastAdapter extends BaseQuickAdapter<BroadCastBean, BaseViewHolder> {
    /**
     * Index of the highlighted row; it starts at 0, so the first row shows selected until this is
     * changed.
     */
    public int selectedPosition;

    protected BroadCastAdapter() {
        super(0);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, BroadCastBean broadCastBean) {

    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Both branches set the flag because a recycled row may still carry the state of an
        // earlier position.
        if (position == selectedPosition) {
            holder.getView(R.id.broadcast_fragment_item_tv).setSelected(true);
        } else {
            holder.getView(R.id.broadcast_fragment_item_tv).setSelected(false);
        }
        holder.setText(R.id.broadcast_fragment_item_tv, getData().get(position).infoName);
    }
}
