package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The DJ party's selected-songs popup: the list, its empty mark, shuffle and close.
 */
public abstract class DjSongListPopBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRandom;

    @NonNull
    public final android.widget.TextView btnClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView emptyView;

    public DjSongListPopBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRandom, android.widget.TextView btnClose, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRandom = clRandom;
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
