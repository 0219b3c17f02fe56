/*
 * Declares the abstract SettingScreenAdjustPopViewBinding type, which keeps three buttons and a
 * title text view in final fields and holds a bindable ServerInfo.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.ServerInfo;

/**
 * Base binding for the screen adjust popup. It exposes three buttons, a title and a bindable ServerInfo
 * value.
 */
public abstract class SettingScreenAdjustPopViewBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The value is stored here but not read anywhere in this class.
   */
  @Bindable
  public ServerInfo mViewModel;

  public SettingScreenAdjustPopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton,
      ConstraintLayout titleContainer, LinearLayout screenPopContainer,
      AppCompatTextView titleText) {
    // titleContainer and screenPopContainer are accepted but not kept in fields. Only the four
    // views assigned below are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
  }
}
