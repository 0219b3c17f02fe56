package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A list of albums: rank lists or song types, with a title and a preloaded background.
 */
public abstract class HomeFragmentSongTypeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView preLoadImg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSongList;

    public HomeFragmentSongTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvBack
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatImageView preLoadImg
        , androidx.recyclerview.widget.RecyclerView rvSongList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        this.preLoadImg = preLoadImg;
        this.rvSongList = rvSongList;
    }
}
