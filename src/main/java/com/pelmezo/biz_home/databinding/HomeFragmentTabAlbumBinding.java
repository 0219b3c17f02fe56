/*
 * Declares the album tab binding: public final references to its views, an included mini keyboard
 * binding, and two bindable values, the search keyword and a PlayerControlListener presenter. The
 * implementation casts views out of its bindings array into this constructor. During binding it
 * writes the keyword into the text views, and it routes clicks to the presenter. Callers set the
 * two values through the abstract setters, which the implementation also reaches through
 * setVariable.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelmezo.ktv.PlayerControlListener;
import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

public abstract class HomeFragmentTabAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout albumInfoLayout;

    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView ivAlbumBg;

    @Nullable
    public final ConstraintLayout albumContainer;

    @NonNull
    public final RecyclerView rvAlbum;
    @NonNull
    public final RecyclerView rvTab;

    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final ConstraintLayout searchSearchLayout;

    @Nullable
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView resultText;

    @Nullable
    public final AppCompatTextView hintText;

    @NonNull
    public final ConstraintLayout singerDetailLayout;

    @Nullable
    public final TextView actionText;

    @NonNull
    public final TabLayout tabSecondaryView;

    @NonNull
    public final AppCompatTextView countText;

    /**
     * This is the binding of the included mini keyboard layout, not a plain view; it is rebound,
     * invalidated and given a lifecycle owner together with this binding.
     */
    @NonNull
    public final LayoutMiniSoftKeyboardBinding keyboardBinding;

    /**
     * Written only by setSearchKeyword; executeBindings reads it to fill the search input, title,
     * result and hint texts.
     */
    @Bindable
    public String mSearchKeyword;
    
    /**
     * Read at click time rather than bound to views; a click made while it is null is ignored.
     */
    @Bindable
    public PlayerControlListener mPresenter;

    /**
     * _localFieldCount is 1 in the implementation, for the keyboard binding it observes. Arguments
     * arrive in this order from the implementation's casts, so reordering parameters means
     * reordering those casts.
     */
    public HomeFragmentTabAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout albumInfoLayout,
                                          AppCompatImageView backIcon,
                                          AppCompatImageView ivAlbumBg,
                                          ConstraintLayout albumContainer,
                                          TextView notMarchText,
                                          RecyclerView rvAlbum,
                                          RecyclerView rvTab,
                                          AppCompatImageView clearIcon,
                                          AppCompatEditText searchInput,
                                          ConstraintLayout searchSearchLayout,
                                          TextView titleText,
                                          ConstraintLayout singerDetailLayout,
                                          TextView actionText,
                                          ImageView singerDetailSearchIcon,
                                          ImageView singerDetailSearchImg,
                                          LayoutMiniSoftKeyboardBinding keyboardBinding,
                                          View tabBottomLine,
                                          TabLayout tabSecondaryView,
                                          AppCompatTextView resultText,
                                          AppCompatTextView countText,
                                          AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumInfoLayout = albumInfoLayout;
        this.backIcon = backIcon;
        this.ivAlbumBg = ivAlbumBg;
        this.albumContainer = albumContainer;
        this.rvAlbum = rvAlbum;
        this.rvTab = rvTab;
        this.clearIcon = clearIcon;
        this.searchInput = searchInput;
        this.searchSearchLayout = searchSearchLayout;
        this.titleText = titleText;
        this.singerDetailLayout = singerDetailLayout;
        this.actionText = actionText;
        this.keyboardBinding = keyboardBinding;
        // Registers the keyboard binding as contained by this one, so its rebind requests go
        // through this binding rather than being scheduled on their own.
        setContainedBinding(this.keyboardBinding);
        this.tabSecondaryView = tabSecondaryView;
        this.countText = countText;
        this.resultText = resultText;
        this.hintText = hintText;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind; null is accepted.
     */
    public abstract void setSearchKeyword(@Nullable String Keyword);
    /**
     * Stores the click receiver; the implementation's rebind updates no view from it.
     */
    public abstract void setPresenter(@Nullable PlayerControlListener mPresenter);
}
