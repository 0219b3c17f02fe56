/*
 * Adds fixed right and bottom spacing, in pixels, after every RecyclerView item, with no special
 * case for the last row or column.
 */
package com.syrilor.lib_common.global;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerviewDividerDecoration extends RecyclerView.ItemDecoration {
    public int bottomSpacing;
    public int rightSpacing;

    /**
     * The arguments come right then bottom, the reverse of the field declaration order.
     */
    public RecyclerviewDividerDecoration(int rightSpacing, int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
        this.rightSpacing = rightSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The super call sets outRect to all zeros. The next two lines overwrite right and bottom,
        // so left and top stay 0.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = rightSpacing;
        outRect.bottom = bottomSpacing;
    }
}
