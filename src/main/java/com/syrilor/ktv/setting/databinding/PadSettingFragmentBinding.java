/*
 * Abstract binding that holds a FrameLayout container plus title and summary text views, all
 * passed in by a subclass constructor. It also exposes a bindable Listener field that setSettings
 * sets.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.Listener;

public abstract class PadSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView summaryText;

  /**
   * Bindable value for subclasses to store through setSettings; nothing in this class reads it.
   */
  @Bindable
  public Listener mSettings;

  public PadSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatTextView titleText, AppCompatTextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  /**
   * Null is permitted, as the annotation states; storing and rebinding are up to the subclass.
   */
  public abstract void setSettings(@Nullable Listener settings);
}
