/*
 * Base binding for a row that shows a switch item: it holds the SelectSwitchCustomView and the
 * bindable SwitchItem that subclasses read when binding. Subclasses implement setItem to store the
 * item and schedule a rebind.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrilor.lib_common.view.customview.selectswitch.SelectSwitchCustomView;
import com.pelmezo.ktv.SwitchItem;

public abstract class SettingItemMultiSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SelectSwitchCustomView switchView;

  @Bindable
  public SwitchItem mItem;

  public SettingItemMultiSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectSwitchCustomView switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
  }

  public abstract void setItem(@Nullable SwitchItem item);
}
