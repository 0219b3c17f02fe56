package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

/**
 * Custom carousel pane of the settings home: the song list, the search box with the pinyin keyboard,
 * and the empty and no-match views.
 */
public abstract class SettingCustomCarouselContentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout customCarouselLayout;

    @NonNull
    public final ConstraintLayout searchEntry;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final TextView clearSearchButton;

    @NonNull
    public final TextView cancelSearchButton;

    @NonNull
    public final RecyclerView songRecycler;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView noMatchView;

    @NonNull
    public final LayoutMiniSoftKeyboardBinding keyboardLayout;

    public SettingCustomCarouselContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout customCarouselLayout, ConstraintLayout searchEntry, LinearLayout searchLayout, AppCompatEditText searchEdit, TextView clearSearchButton, TextView cancelSearchButton, RecyclerView songRecycler, TextView emptyView, TextView noMatchView, LayoutMiniSoftKeyboardBinding keyboardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customCarouselLayout = customCarouselLayout;
        this.searchEntry = searchEntry;
        this.searchLayout = searchLayout;
        this.searchEdit = searchEdit;
        this.clearSearchButton = clearSearchButton;
        this.cancelSearchButton = cancelSearchButton;
        this.songRecycler = songRecycler;
        this.emptyView = emptyView;
        this.noMatchView = noMatchView;
        this.keyboardLayout = keyboardLayout;
        setContainedBinding(this.keyboardLayout);
    }
}
