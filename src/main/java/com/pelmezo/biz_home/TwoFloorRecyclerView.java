package com.pelmezo.biz_home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class TwoFloorRecyclerView extends RecyclerView {
    /**
     * Callable only by subclasses or same-package code; passes the given Context to RecyclerView.
     */
    protected TwoFloorRecyclerView(Context context) {
        super(context);
    }
}
