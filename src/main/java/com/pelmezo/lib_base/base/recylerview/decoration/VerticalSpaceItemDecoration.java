/*
 * Splits horizontal spacing by adapter position, with a left/right pair for positions 0 and 1 and
 * a three-step cycle from position 2 on, and puts a full space below every item.
 */
package com.pelmezo.lib_base.base.recylerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int space;

    public VerticalSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0) {
            outRect.right = space / 2;
        } else if (pos == 1) {
            outRect.left = space / 2;
        } else {
            // Integer division drops remainders: with space 10, position 2 gets right 6, position
            // 3 gets 3 on each side, position 4 gets left 6; a position of -1 matches no branch
            // and gets only the bottom gap.
            if (pos % 3 == 2) {
                outRect.right = (space / 3) * 2;
            } else if (pos % 3 == 0) {
                outRect.right = space / 3;
                outRect.left = space / 3;
            } else if (pos % 3 == 1) {
                outRect.left = (space / 3) * 2;
            }
        }
        outRect.bottom = space;

    }
}
