/*
 * Adds fixed spacing to RecyclerView children: an optional right and bottom gap on every item, and
 * a top gap only on the first item.
 */
package com.pelmezo.lib_base.base.recylerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
   public int space;
   public boolean includeBottom = true;
   public boolean includeTop = true;
   public boolean includeRight = false;

   public SpaceItemDecoration(int space, boolean includeBottom, boolean includeRight) {
      this.space = space;
      this.includeBottom = includeBottom;
      this.includeRight = includeRight;
   }

   /**
    * Leaves includeBottom at its default true and includeRight at false.
    */
   public SpaceItemDecoration(int space, boolean includeTop) {
      this.space = space;
      this.includeTop = includeTop;
   }

   public SpaceItemDecoration(int space, boolean includeBottom, boolean includeRight, boolean includeTop) {
      this.space = space;
      this.includeBottom = includeBottom;
      this.includeRight = includeRight;
      this.includeTop = includeTop;
   }

   @Override
   public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
      if (includeRight) {
         outRect.right = space;
      }
      if (includeBottom) {
         outRect.bottom = space;
      }

      // The top gap needs layout position 0 and both includeBottom and includeTop; e.g. space 8
      // with the two-argument constructor and includeTop true gives the first item 8 above and 8
      // below, and the others 8 below only.
      if (parent.getChildLayoutPosition(view) == 0 && includeBottom && includeTop) {
         outRect.top = space;
      }
   }
}
