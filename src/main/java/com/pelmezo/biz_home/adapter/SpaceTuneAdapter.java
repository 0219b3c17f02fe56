/*
 * Binds TuneItem entries to tiles whose background and selection overlay both come from the item.
 * Changing the selection means updating the items' selected flags and then redrawing.
 */
package com.pelmezo.biz_home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.ktv.TuneItem;

import org.jetbrains.annotations.NotNull;

public class SpaceTuneAdapter extends BaseQuickAdapter<TuneItem,BaseViewHolder> {
  public SpaceTuneAdapter(int layout) {
    super(layout);
  }

  @Override
  public void convert(@NotNull BaseViewHolder helper, TuneItem item) {
      helper.getView(R.id.iv_tune_bg).setBackgroundResource(item.getBackgroundResId());
      if (item.isSelected()){
        helper.getView(R.id.mv_bg_choose).setVisibility(View.VISIBLE);
      }else {
        helper.getView(R.id.mv_bg_choose).setVisibility(View.GONE);
      }

  }
}
