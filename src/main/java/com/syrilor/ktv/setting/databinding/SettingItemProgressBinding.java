/*
 * Base binding for a row that shows a SongListItem with a label, a value, and minimum and maximum
 * texts. The constructor passes binding setup to ViewDataBinding and stores the four text views.
 * Subclasses implement setItem to store the item and schedule a rebind.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.SongListItem;

public abstract class SettingItemProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final AppCompatTextView minText;

  @NonNull
  public final AppCompatTextView maxText;

  /**
   * Stays null until setItem is given a value; subclasses read it when binding.
   */
  @Bindable
  public SongListItem mItem;

  public SettingItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText, AppCompatTextView minText,
      AppCompatTextView maxText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.minText = minText;
    this.maxText = maxText;
  }

  public abstract void setItem(@Nullable SongListItem item);
}
