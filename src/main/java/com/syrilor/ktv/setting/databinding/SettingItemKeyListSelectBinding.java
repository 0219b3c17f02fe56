/*
 * Abstract base for the list-select row binding. It only keeps the RecyclerView that a concrete
 * subclass locates and passes to its constructor.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingItemKeyListSelectBinding extends ViewDataBinding {
  public final RecyclerView rvListSelect;

  public SettingItemKeyListSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvListSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListSelect = rvListSelect;
  }
}
