package com.syrilor.ktv.setting.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

/**
 * Blacklist pane of the settings home: song/singer tabs, import and clear-all buttons, the search
 * entry and search box with the pinyin keyboard, and the list with its empty and no-match views.
 */
public abstract class SettingLayoutBlacksongBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blackListLayout;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final RadioGroup typeGroup;

    @NonNull
    public final RadioButton songButton;

    @NonNull
    public final TextView importUsbButton;

    @NonNull
    public final TextView clearAllButton;

    @NonNull
    public final ConstraintLayout searchEntry;

    @NonNull
    public final TextView searchTitle;

    @NonNull
    public final TextView searchHint;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final TextView clearSearchButton;

    @NonNull
    public final TextView cancelSearchButton;

    @NonNull
    public final LayoutMiniSoftKeyboardBinding keyboardLayout;

    @NonNull
    public final RecyclerView blackListRecycler;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView noMatchView;

    public SettingLayoutBlacksongBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout blackListLayout, LinearLayout tabLayout, RadioGroup typeGroup, RadioButton songButton, TextView importUsbButton, TextView clearAllButton, ConstraintLayout searchEntry, TextView searchTitle, TextView searchHint, LinearLayout searchLayout, AppCompatEditText searchEdit, TextView clearSearchButton, TextView cancelSearchButton, LayoutMiniSoftKeyboardBinding keyboardLayout, RecyclerView blackListRecycler, TextView emptyView, TextView noMatchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackListLayout = blackListLayout;
        this.tabLayout = tabLayout;
        this.typeGroup = typeGroup;
        this.songButton = songButton;
        this.importUsbButton = importUsbButton;
        this.clearAllButton = clearAllButton;
        this.searchEntry = searchEntry;
        this.searchTitle = searchTitle;
        this.searchHint = searchHint;
        this.searchLayout = searchLayout;
        this.searchEdit = searchEdit;
        this.clearSearchButton = clearSearchButton;
        this.cancelSearchButton = cancelSearchButton;
        this.keyboardLayout = keyboardLayout;
        setContainedBinding(this.keyboardLayout);
        this.blackListRecycler = blackListRecycler;
        this.emptyView = emptyView;
        this.noMatchView = noMatchView;
    }
}
