/*
 * Base binding type for a notice layout with one text view and a bindable DialogConfig. The text
 * view is captured once in the constructor. The config field starts null and is replaced only
 * through the abstract setItem.
 */
package com.pelmezo.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.DialogConfig;

@SuppressWarnings("all")
public abstract class CommonNotOpearableLayoutBinding extends ViewDataBinding {

  //----------------------- Databinding ------------------------
  @Nullable
  @Bindable
  public DialogConfig item;
  //------------------------- Fields --------------------------
  @NonNull
  public final AppCompatTextView textView;

  public CommonNotOpearableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable DialogConfig item);

}
