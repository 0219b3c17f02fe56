/*
 * Binds keyboard word cells: a single-space item makes c gone and a visible, any other string
 * makes c visible with that text, and a tap on b reports the holder's position and the word to an
 * optional listener.
 */
package com.pelmezo.lib_base.base.view.keyboard.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.lib_base.R;
import com.pelmezo.lib_base.databinding.ItemKeyboardWordsBinding;

import org.jetbrains.annotations.NotNull;

public class KeyBoardWordsAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemKeyboardWordsBinding>> {

   protected KeyBoardWordsAdapter() {
      super(R.layout.item_keyboard_words);
   }

   @Override
   public void convert(@NotNull BaseDataBindingHolder<ItemKeyboardWordsBinding> holder, String item) {
      if (holder.getDataBinding() != null) {
         // TextUtils.equals compares content and tolerates null, so a null item takes the else
         // branch.
         if (TextUtils.equals(" ", item)) {
            holder.getDataBinding().c.setVisibility(View.GONE);
            holder.getDataBinding().a.setVisibility(View.VISIBLE);
         } else {
            holder.getDataBinding().c.setVisibility(View.VISIBLE);
            holder.getDataBinding().a.setVisibility(View.GONE);
            holder.getDataBinding().c.setText(item);
         }
         // The listener is set again on every bind, so it captures the current item, and the
         // position is read at click time.
         holder.getDataBinding().b.setOnClickListener(v -> {
            if (listener != null) {
               // The 100 ms call runs only when a listener is set; with no listener the tap does
               // nothing.
               UiThreadUtils.disableTemporarily(v, 100L);
               listener.onWordClick(holder.getLayoutPosition(), item);
            }
         });
      }

   }

   public OnWordClickListener listener;

   public interface OnWordClickListener {
      void onWordClick(int position, String item);
   }
}
