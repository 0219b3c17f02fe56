/*
 * Multi-item adapter that counts and binds rows from its own items list rather than the base
 * adapter's data, passing each item to the holder's custom view.
 */
package com.pelmezo.lib_base.base.recylerview.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelmezo.ktv.DefaultMultiItem;
import com.pelmezo.lib_base.base.recylerview.BaseCustomViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BaseCustomAdapter<T extends DefaultMultiItem> extends BaseMultiItemQuickAdapter<DefaultMultiItem, BaseCustomViewHolder> {

   public List<T> items;

   /**
    * Swaps the list reference and redraws every row; no per-item change is signalled.
    */
   public void setItems(List<T> items) {
      this.items = items;
      notifyDataSetChanged();
   }

   @NotNull
   @Override
   public BaseCustomViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      return null;
   }

   @Override
   public void convert(@NotNull BaseCustomViewHolder holder, DefaultMultiItem item) {
   }

   @Override
   public int getItemCount() {
      // A null list counts as zero rows, so nothing is bound before setItems is called.
      if (items != null) {
         return items.size();
      }
      return 0;
   }

   @Override
   public void onBindViewHolder(@NonNull BaseCustomViewHolder holder, int position) {
      holder.bindData(items.get(position));
   }
}
