package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One album of an album list: its cover and name.
 */
public abstract class ItemSongTypeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public ItemSongTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView coverView
        , androidx.appcompat.widget.AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.titleView = titleView;
    }
}
