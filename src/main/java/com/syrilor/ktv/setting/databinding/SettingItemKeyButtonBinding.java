/*
 * Declares the common shape of the key-button row binding. The constructor stores the two buttons,
 * the icon, the title and the subtitle that a concrete subclass has located, and subclasses fill
 * the bindable item and value through the abstract setters.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.KeyItem;

public abstract class SettingItemKeyButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @Bindable
  public KeyItem item;

  /**
   * May be null; both implementations turn null into 0 before passing it to their button adapters.
   */
  @Bindable
  public Integer value;

  public SettingItemKeyButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, AppCompatImageView icon, AppCompatTextView title,
      AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setKeyItem(@Nullable KeyItem item);

  public abstract void setValue(@Nullable Integer value);
}
