package com.pelmezo.ktv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared settings of the song lists.
 */
public class RecyclerUtils {

    /**
     * A list that scrolls with a visible bar and no over-scroll glow.
     */
    public static void applyScrollStyle(RecyclerView recyclerView) {
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * A song list whose rows change in place: no item animation, same scroll style.
     */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(null);
        applyScrollStyle(recyclerView);
    }

    /**
     * Rebinds every row, e.g. after a header came or went and positions moved.
     */
    public static void refresh(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
