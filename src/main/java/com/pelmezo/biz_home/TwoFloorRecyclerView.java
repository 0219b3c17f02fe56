package com.pelmezo.biz_home;

import androidx.recyclerview.widget.RecyclerView;

public class TwoFloorRecyclerView extends RecyclerView {
    /**
     * Callable only by subclasses or same-package code; passes a null Context to RecyclerView.
     */
    protected TwoFloorRecyclerView() {
        super(null);
    }
}
