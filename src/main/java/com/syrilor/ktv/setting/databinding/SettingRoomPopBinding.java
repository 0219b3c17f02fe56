package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syrilor.lib_common.view.customview.selectswitch.SelectSwitchCustomView;

/**
 * Base for the landscape and portrait room popup bindings. Subclasses must pass views in this
 * parameter order, and swapping two same-typed views still compiles but wires the wrong view.
 */
public abstract class SettingRoomPopBinding extends ViewDataBinding {
  public SettingRoomPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton roomCancel, AppCompatButton roomClose, AppCompatTextView roomFunction,
      AppCompatTextView roomName, AppCompatEditText roomNameValue, AppCompatButton roomOpen,
      ConstraintLayout roomRemainTimeView, SelectSwitchCustomView roomSwitch,
      AppCompatTextView roomTime, AppCompatTextView roomTimeValue,
      AppCompatTextView roomTimeValueMinute, AppCompatTextView rootTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
