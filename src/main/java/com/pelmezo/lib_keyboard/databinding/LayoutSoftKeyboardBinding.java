package com.pelmezo.lib_keyboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_keyboard.input.CustomKeyboardView;
import com.pelmezo.lib_keyboard.input.SoftKeyboard;

/**
 * Of the views passed in, only the keyboard root is kept, as keyboardView.
 */
abstract public class LayoutSoftKeyboardBinding extends ViewDataBinding {

  @NonNull
  public final SoftKeyboard keyboardView;

  public LayoutSoftKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView t9KeyCandidate, View t9KeyCandidateStartLine,
      SoftKeyboard keyboardView, LinearLayout softKeyboardBottom, TextView softKeyboardC9GridTv,
      RecyclerView softKeyboardCandidate, View softKeyboardCandidateEndLine,
      ImageView softKeyboardCandidateFold, View softKeyboardCandidateStartLine,
      TextView softKeyboardCompleteTv, CustomKeyboardView softKeyboardContainerView,
      TextView softKeyboardEnglishTv, TextView softKeyboardHandTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardView = keyboardView;
  }
}
