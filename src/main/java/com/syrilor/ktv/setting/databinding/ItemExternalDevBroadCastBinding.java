/*
 * Abstract binding that holds a delete button and a name text view, both passed in by a subclass
 * constructor. It declares no bindable variables and no setters.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExternalDevBroadCastBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final AppCompatTextView broadcastNameText;

  /**
   * Both views are assigned once here. The third argument goes to ViewDataBinding unchanged.
   */
  public ItemExternalDevBroadCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton deleteButton, AppCompatTextView broadcastNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.broadcastNameText = broadcastNameText;
  }
}
