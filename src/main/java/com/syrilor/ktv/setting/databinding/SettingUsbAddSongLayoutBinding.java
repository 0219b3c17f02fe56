/*
 * Abstract ViewDataBinding base whose constructor accepts a binding component, root view, local
 * field count and six views (two Buttons, an AppCompatImageView and three AppCompatTextViews).
 * Only the first three arguments reach the ViewDataBinding constructor.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingUsbAddSongLayoutBinding extends ViewDataBinding {
  public SettingUsbAddSongLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addUsb, Button removeUsb, AppCompatImageView selectUsb,
      AppCompatTextView selectUsbAddress, AppCompatTextView selectUsbInfo,
      AppCompatTextView selectUsbName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
