/*
 * Holds the view handles of the normal-input search screen: a search container, the text field,
 * the back label and an included soft-keyboard binding. Subclasses resolve these views from the
 * inflated layout and pass them to the constructor, which keeps them in final fields for fragment
 * code to read.
 */
package com.pelmezo.biz_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_keyboard.databinding.LayoutSoftKeyboardBinding;

public abstract class FragmentNormalInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final LayoutSoftKeyboardBinding softKeyboard;

  @NonNull
  public final AppCompatTextView tvBack;

  public FragmentNormalInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchView, AppCompatImageView ivMainSearchBg,
      AppCompatImageView ivMainSearchPic, AppCompatEditText searchEditText,
      LayoutSoftKeyboardBinding softKeyboard, AppCompatTextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchView = clSearchView;
    this.searchEditText = searchEditText;
    this.softKeyboard = softKeyboard;
    // Makes this binding the container of the keyboard binding, so a rebind requested by the
    // keyboard is routed through this binding.
    setContainedBinding(this.softKeyboard);
    this.tvBack = tvBack;
  }
}
