/*
 * Base binding for a network-config key-value row: it exposes the value text view and the bindable
 * SettingsState that subclasses display. The constructor passes binding setup to ViewDataBinding;
 * subclasses implement setItem, which stores the state and schedules a rebind.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.SettingsState;

public abstract class SettingItemNetconfigKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView valueText;

  @Bindable
  public SettingsState mItem;

  public SettingItemNetconfigKeyValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
  }

  public abstract void setItem(@Nullable SettingsState item);
}
