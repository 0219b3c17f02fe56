package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An album's DJ song list (DjSongListView): the title bar with back, the songs and their empty mark.
 */
public abstract class PartyDjDetailViewTwoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleBar;

    @NonNull
    public final android.widget.TextView backButton;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView emptyView;

    public PartyDjDetailViewTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout titleBar, android.widget.TextView backButton, android.widget.TextView titleText, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
