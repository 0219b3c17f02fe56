/*
 * Declares the view fields of a panel with two buttons, three constraint layouts, a root layout
 * and four text views, plus a PlaybackCallback view model. Subclasses supply setViewModel and
 * attach the click handlers, while this constructor only stores the views it is given.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.PlaybackCallback;

public abstract class SettingFragmentDisplayTvAdjustBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final Button resetButton;
  @NonNull
  public final ConstraintLayout directionKeyboardLayout;
  @NonNull
  public final ConstraintLayout upLayout;
  @NonNull
  public final ConstraintLayout downLayout;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatTextView bottomText;
  @NonNull
  public final AppCompatTextView leftText;
  @NonNull
  public final AppCompatTextView rightText;
  @NonNull
  public final AppCompatTextView topText;
  /**
   * Subclasses read this field when a click arrives; it stays null until setViewModel is called.
   */
  @Bindable
  public PlaybackCallback mViewModel;

  public SettingFragmentDisplayTvAdjustBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, Button resetButton,
      ConstraintLayout directionKeyboardLayout, ConstraintLayout upLayout,
      ConstraintLayout downLayout, ConstraintLayout rootTvScale, ConstraintLayout rootLayout,
      AppCompatTextView bottomText, AppCompatTextView leftText, AppCompatTextView rightText,
      AppCompatTextView topText) {
    // Both subclasses shown pass 0 here because they register no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.directionKeyboardLayout = directionKeyboardLayout;
    this.upLayout = upLayout;
    this.downLayout = downLayout;
    this.rootLayout = rootLayout;
    this.bottomText = bottomText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.topText = topText;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind. A null model makes
   * every click handler do nothing.
   */
  public abstract void setViewModel(@Nullable PlaybackCallback viewModel);
}
