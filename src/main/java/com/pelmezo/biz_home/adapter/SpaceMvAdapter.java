/*
 * Binds ItemInfo entries to tiles that show a name, a background, a selection overlay on the tile
 * at selectedPosition and, for enabled items only, a large image.
 */
package com.pelmezo.biz_home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.ktv.ItemInfo;

import org.jetbrains.annotations.NotNull;

public class SpaceMvAdapter extends BaseQuickAdapter<ItemInfo, BaseViewHolder> {

  /**
   * The layout position whose tile shows the mv_bg_choose overlay. Setting it does not redraw
   * anything, so callers must notify the adapter afterwards.
   */
  public int selectedPosition;

  protected SpaceMvAdapter() {
    super(0);
  }

  @Override
  public void convert(@NotNull BaseViewHolder helper, ItemInfo item) {
    helper.setText(com.pelmezo.biz_home.R.id.tv_mv_name, item.getName());
    // getCount() goes straight to setBackgroundResource, so it must hold a drawable resource id.
    helper.getView(com.pelmezo.biz_home.R.id.mv_bg).setBackgroundResource(item.getCount());
    int position = helper.getLayoutPosition();
    if (position == getSelectedPosition()){
      helper.getView(com.pelmezo.biz_home.R.id.mv_bg_choose).setVisibility(View.VISIBLE);
    }else {
      helper.getView(com.pelmezo.biz_home.R.id.mv_bg_choose).setVisibility(View.GONE);
    }
    if (item.isEnabled()) {
      helper.getView(com.pelmezo.biz_home.R.id.mv_big_img).setVisibility(View.VISIBLE);
      helper.getView(com.pelmezo.biz_home.R.id.mv_big_img).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
      });
    } else {
      helper.getView(com.pelmezo.biz_home.R.id.mv_big_img).setVisibility(View.GONE);
    }
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }
}
