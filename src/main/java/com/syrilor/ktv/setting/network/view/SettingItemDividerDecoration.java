/*
 * Draws a horizontal divider under each visible RecyclerView child, indented from the list's
 * padding by the left and right insets given to the constructor.
 */
package com.syrilor.ktv.setting.network.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.setting.R;

public class SettingItemDividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    public int leftInset;
    public int rightInset;

    public SettingItemDividerDecoration(Context context, int leftInset, int rightInset) {
        divider = context.getResources().getDrawable(R.drawable.setting_line_divider);
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // All rows share this horizontal extent. For example, width 800, padding 20 on each side
        // and insets 40 and 10 give left 60 and right 770.
        int left = parent.getPaddingLeft() + leftInset;
        int right = parent.getWidth() - parent.getPaddingRight() - rightInset;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. onDrawOver paints it above the child contents.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
