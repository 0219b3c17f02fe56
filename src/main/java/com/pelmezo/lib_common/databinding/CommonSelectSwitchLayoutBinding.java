/*
 * Declares a binding with no referenced views and one bindable boolean, checked, whose setter is
 * left to implementations.
 */
package com.pelmezo.lib_common.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonSelectSwitchLayoutBinding extends ViewDataBinding {
  @Bindable
  public boolean checked;

  public CommonSelectSwitchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChecked(boolean checked);
}
