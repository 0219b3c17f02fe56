/*
 * Declares the binding for an album page with a search panel. The constructor takes nineteen views
 * in a fixed order and stores sixteen of them as public fields. It also registers the mini soft
 * keyboard's own binding as a nested one. Two bindable variables, a PlayerControlListener and a
 * keyword string, are set through abstract setters that implementations supply.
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

import com.pelmezo.ktv.PlayerControlListener;
import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

/**
 * Album page views. topLayout and cancelText are nullable because a layout may lack them.
 */
public abstract class HomeFragmentAlbumBinding extends ViewDataBinding {
  @Nullable
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ConstraintLayout keyboardLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * A nested binding for the included keyboard layout rather than a view; the constructor
   * registers it with setContainedBinding.
   */
  @NonNull
  public final LayoutMiniSoftKeyboardBinding keyboardBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView confirmText;

  @Nullable
  public final AppCompatTextView cancelText;

  /**
   * Starts null until an implementation assigns it.
   */
  @Bindable
  public PlayerControlListener mViewModel;

  /**
   * Starts null, and setKeyword also accepts null.
   */
  @Bindable
  public String mKeyword;

  /**
   * noMatchText, searchIcon and searchImage are accepted for slot order but not kept.
   */
  public HomeFragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, AppCompatImageView backButton, AppCompatImageView searchButton,
      ConstraintLayout searchLayout, TextView noMatchText, RecyclerView albumList, RecyclerView suggestList,
      AppCompatImageView clearButton, AppCompatEditText searchInput, ConstraintLayout keyboardLayout,
      TextView hintText, ConstraintLayout resultLayout, TextView emptyText, ImageView searchIcon,
      ImageView searchImage, LayoutMiniSoftKeyboardBinding keyboardBinding, AppCompatTextView titleText,
      AppCompatTextView confirmText, AppCompatTextView cancelText) {
    // _localFieldCount sizes the array of observed local fields in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.searchLayout = searchLayout;
    this.albumList = albumList;
    this.suggestList = suggestList;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.keyboardLayout = keyboardLayout;
    this.hintText = hintText;
    this.resultLayout = resultLayout;
    this.emptyText = emptyText;
    this.keyboardBinding = keyboardBinding;
    // Called right after the field is set, so rebind requests from the keyboard binding go through
    // this binding from construction on.
    setContainedBinding(this.keyboardBinding);
    this.titleText = titleText;
    this.confirmText = confirmText;
    // Fields are assigned in parameter order, and any change to that order must match the casts in
    // the implementations.
    this.cancelText = cancelText;
  }

  /**
   * Implementations decide how viewModel and keyword are applied to the views.
   */
  public abstract void setViewModel(@Nullable PlayerControlListener viewModel);

  public abstract void setKeyword(@Nullable String keyword);
}
