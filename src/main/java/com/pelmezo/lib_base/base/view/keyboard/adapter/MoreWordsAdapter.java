/*
 * Binds each word string into a, and reports a tap on a to an optional listener with the holder's
 * layout position and the word.
 */
package com.pelmezo.lib_base.base.view.keyboard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.lib_base.R;
import com.pelmezo.lib_base.databinding.ItemMoreWordsBinding;

import org.jetbrains.annotations.NotNull;

public class MoreWordsAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemMoreWordsBinding>> {

   protected MoreWordsAdapter() {
      super(R.layout.item_more_words);
   }

   @Override
   public void convert(@NotNull BaseDataBindingHolder<ItemMoreWordsBinding> holder, String item) {
      if (holder.getDataBinding() != null) {
         holder.getDataBinding().a.setText(item);
         // Re-attached on every bind so it captures the current item; the position is read at
         // click time, no temporary disabling is applied, and a null listener drops the click.
         holder.getDataBinding().a.setOnClickListener(v -> {
            if (listener != null) {
               listener.onWordClick(holder.getLayoutPosition(), item);
            }
         });
      }

   }

   public interface OnMoreWordClickListener {
      void onWordClick(int position, String item);
   }

   public OnMoreWordClickListener listener;

}
