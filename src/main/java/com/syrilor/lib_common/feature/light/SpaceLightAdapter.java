/*
 * Binds a list of TokenInfo items to RecyclerView rows through BaseQuickAdapter. Each row shows
 * the item's value as its label and its position value as a background drawable, and at most one
 * row is marked as chosen. The choice is kept in selectPosition: setSelectPosition stores it and
 * redraws the list, and convert shows the marker only on the row whose layout position matches.
 */
package com.syrilor.lib_common.feature.light;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.TokenInfo;
import com.pelmezo.lib_common.R;

import org.jetbrains.annotations.NotNull;

public class SpaceLightAdapter extends BaseQuickAdapter<TokenInfo, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is marked until setSelectPosition is called.
     */
    public int selectPosition = -1;

    /**
     * @param layoutResId The layout resource id of each item.
     */
    public SpaceLightAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, TokenInfo spaceTune) {

        baseViewHolder.setText(R.id.tv_tune_name, spaceTune.getValue());
        // getPosition() is passed straight to setBackgroundResource, so it must be a valid
        // drawable resource id, not a list index.
        baseViewHolder.getView(R.id.iv_tune_bg).setBackgroundResource(spaceTune.getPosition());
        // Both branches set visibility explicitly because views are recycled, and a reused row
        // could otherwise keep the marker from an earlier binding.
        if (baseViewHolder.getLayoutPosition() == getSelectPosition()) {
            baseViewHolder.getView(R.id.mv_bg_choose).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.mv_bg_choose).setVisibility(View.GONE);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int mPosition) {
        AppLogger.debug("SpaceLightAdapter"," setSelectPosition  mPosition "+ mPosition);
        this.selectPosition = mPosition;
        // A full refresh rebinds both the previously marked row and the new one; without it the
        // old marker would stay visible.
        notifyDataSetChanged();
    }
}
