/*
 * Holds the view handles of the search results screen: the search bar views and clear button, a
 * results list, a suggestion panel with its own list, a no-match panel, a back label and an
 * included mini soft-keyboard binding. Subclasses look these up in the inflated layout and pass
 * them to the constructor in a fixed parameter order. Fragment code then reads them from the final
 * fields.
 */
package com.pelmezo.biz_search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.lib_common.gridpager.BaseRecyclerView;
import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchView;

  @NonNull
  public final ConstraintLayout guessSingLayout;

  @NonNull
  public final RecyclerView guessSingRecyclerView;

  @NonNull
  public final ConstraintLayout notMarchLayout;

  @NonNull
  public final BaseRecyclerView resultRecyclerView;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final LayoutMiniSoftKeyboardBinding miniSoftKeyboard;

  @NonNull
  public final AppCompatTextView tvBack;

  /**
   * Four of the received views are accepted but not stored: both TextViews and the two background
   * and picture image views. Every other parameter maps to the field of the same name.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchView, ConstraintLayout guessSingLayout,
      RecyclerView guessSingRecyclerView, TextView guessSingTxt, AppCompatImageView ivMainSearchBg,
      AppCompatImageView ivMainSearchPic, ConstraintLayout notMarchLayout, TextView notMarchText,
      BaseRecyclerView resultRecyclerView, AppCompatImageView clearButton,
      AppCompatEditText searchEditText, LayoutMiniSoftKeyboardBinding miniSoftKeyboard,
      AppCompatTextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchView = clSearchView;
    this.guessSingLayout = guessSingLayout;
    this.guessSingRecyclerView = guessSingRecyclerView;
    this.notMarchLayout = notMarchLayout;
    this.resultRecyclerView = resultRecyclerView;
    this.clearButton = clearButton;
    this.searchEditText = searchEditText;
    this.miniSoftKeyboard = miniSoftKeyboard;
    // Makes this binding the container of the mini keyboard binding, so the keyboard's rebind
    // requests go through this binding.
    setContainedBinding(this.miniSoftKeyboard);
    this.tvBack = tvBack;
  }
}
