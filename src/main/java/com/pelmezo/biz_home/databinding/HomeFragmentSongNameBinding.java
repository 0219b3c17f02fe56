package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Songs by name: the search bar, the on-screen keyboard and the paged result list.
 */
public abstract class HomeFragmentSongNameBinding extends ViewDataBinding {
    @NonNull
    public final com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding softKeyboard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchSearchLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView searchClean;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView singerRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView singerDetailNoData;

    public HomeFragmentSongNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding softKeyboard
        , androidx.appcompat.widget.AppCompatTextView tvBack
        , androidx.constraintlayout.widget.ConstraintLayout searchSearchLayout
        , androidx.appcompat.widget.AppCompatEditText searchEditText
        , androidx.appcompat.widget.AppCompatImageView searchClean
        , androidx.recyclerview.widget.RecyclerView singerRv
        , androidx.appcompat.widget.AppCompatTextView singerDetailNoData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.softKeyboard = softKeyboard;
        setContainedBinding(this.softKeyboard);
        this.tvBack = tvBack;
        this.searchSearchLayout = searchSearchLayout;
        this.searchEditText = searchEditText;
        this.searchClean = searchClean;
        this.singerRv = singerRv;
        this.singerDetailNoData = singerDetailNoData;
    }
}
