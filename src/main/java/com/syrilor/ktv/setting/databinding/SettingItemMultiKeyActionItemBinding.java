/*
 * Base binding for one key-action row: a ConstraintLayout root with an image and two text views.
 * The constructor passes binding setup to ViewDataBinding and keeps only rootLayout as a field;
 * the image and text views it receives are not stored.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingItemMultiKeyActionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public SettingItemMultiKeyActionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAction, ConstraintLayout rootLayout,
      AppCompatTextView tvName, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
