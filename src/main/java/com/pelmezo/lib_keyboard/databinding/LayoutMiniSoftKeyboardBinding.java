/*
 * Abstract binding for the mini soft keyboard layout, used by both the default and the portrait
 * Impl class. Its constructor accepts thirteen child views in a fixed parameter order but keeps
 * only two in fields: the MiniSoftKeyboard passed as keyboard and the text view passed as
 * tvC9GridParam.
 */
package com.pelmezo.lib_keyboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_keyboard.input.mini.MiniCustomKeyboardView;
import com.pelmezo.lib_keyboard.input.mini.MiniSoftKeyboard;

abstract public class LayoutMiniSoftKeyboardBinding extends ViewDataBinding {

  @NonNull
  public final MiniSoftKeyboard keyboard;

  @NonNull
  public final TextView tvC9Grid;

  /**
   * Subclasses pass views in this parameter order, which differs from their slot numbers; a view
   * of the wrong type fails at the subclass's cast.
   */
  public LayoutMiniSoftKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView t9KeyCandidate, View t9KeyCandidateStartLine,
      MiniSoftKeyboard keyboard, LinearLayout softKeyboardBottom, TextView tvC9GridParam,
      RecyclerView softKeyboardCandidate, View softKeyboardCandidateEndLine,
      ImageView softKeyboardCandidateFold, View softKeyboardCandidateStartLine,
      TextView softKeyboardCompleteTv, MiniCustomKeyboardView softKeyboardContainerView,
      TextView softKeyboardEnglishTv, TextView softKeyboardHandTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboard = keyboard;
    this.tvC9Grid = tvC9GridParam;
  }
}
