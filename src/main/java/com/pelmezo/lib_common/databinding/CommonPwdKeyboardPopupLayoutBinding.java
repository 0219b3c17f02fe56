/*
 * Declares the views of a password-entry popup: an icon, a title, a password field, an error tip,
 * a container layout and twelve key buttons named A, B and E through N. It also declares a
 * bindable ActionCallback3 model. The implementation passes in each view from its mapped binding
 * array and stores the model through setModel. Callers reach every view directly as a final field.
 */
package com.pelmezo.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonPwdKeyboardPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnKeyA;

  @NonNull
  public final AppCompatButton btnKeyB;

  @NonNull
  public final AppCompatEditText etDevicePwd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatButton btnKeyE;

  @NonNull
  public final AppCompatButton btnKeyF;

  @NonNull
  public final AppCompatButton btnKeyG;

  @NonNull
  public final AppCompatButton btnKeyH;

  @NonNull
  public final AppCompatButton btnKeyI;

  @NonNull
  public final AppCompatButton btnKeyJ;

  @NonNull
  public final AppCompatButton btnKeyK;

  @NonNull
  public final AppCompatButton btnKeyL;

  @NonNull
  public final AppCompatButton btnKeyM;

  @NonNull
  public final AppCompatButton btnKeyN;

  @NonNull
  public final ConstraintLayout keyboardLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView pwdErrorTips;

  /**
   * The implementation reads this field at click time, so assigning it directly affects the next
   * click but does not notify observers of BR.model.
   */
  @Bindable
  public com.pelmezo.ktv.ActionCallback3 model;

  public CommonPwdKeyboardPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnKeyA, AppCompatButton btnKeyB,
      AppCompatEditText etDevicePwd, ImageView ivIcon, AppCompatButton btnKeyE,
      AppCompatButton btnKeyF, AppCompatButton btnKeyG, AppCompatButton btnKeyH,
      AppCompatButton btnKeyI, AppCompatButton btnKeyJ, AppCompatButton btnKeyK,
      AppCompatButton btnKeyL, AppCompatButton btnKeyM, AppCompatButton btnKeyN,
      ConstraintLayout keyboardLayout, ConstraintLayout numbleKeyboard,
      AppCompatTextView titleText, TextView pwdErrorTips) {
    // _localFieldCount is the number of observable fields the binding watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeyA = btnKeyA;
    this.btnKeyB = btnKeyB;
    this.etDevicePwd = etDevicePwd;
    this.ivIcon = ivIcon;
    this.btnKeyE = btnKeyE;
    this.btnKeyF = btnKeyF;
    this.btnKeyG = btnKeyG;
    this.btnKeyH = btnKeyH;
    this.btnKeyI = btnKeyI;
    this.btnKeyJ = btnKeyJ;
    this.btnKeyK = btnKeyK;
    this.btnKeyL = btnKeyL;
    this.btnKeyM = btnKeyM;
    this.btnKeyN = btnKeyN;
    this.keyboardLayout = keyboardLayout;
    this.titleText = titleText;
    this.pwdErrorTips = pwdErrorTips;
  }

  /**
   * The implementation stores the callback and requests a rebind; null is allowed and makes key
   * clicks do nothing.
   */
  public abstract void setModel(@Nullable com.pelmezo.ktv.ActionCallback3 model);
}
