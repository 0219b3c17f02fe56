/*
 * Wraps a view that also accepts item data in a RecyclerView holder, so an adapter binds a row by
 * handing the item straight to that view.
 */
package com.pelmezo.lib_base.base.recylerview;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.ktv.DataReceiver;
import com.pelmezo.ktv.DefaultMultiItem;

public class BaseCustomViewHolder extends BaseViewHolder {

   public final DataReceiver customView;

   // 自定义View开发
   public BaseCustomViewHolder(@NonNull DataReceiver customView) {
      // The receiver must itself be a View, or this cast throws ClassCastException.
      super((View) customView);
      this.customView = customView;
   }

   public void bindData(DefaultMultiItem baseMultiItem) {
      customView.setData(baseMultiItem);
   }
}
