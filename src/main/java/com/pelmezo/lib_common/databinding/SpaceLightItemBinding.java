/*
 * Abstract base for a light item binding: its constructor accepts three child views but passes
 * only the component, root and local field count to ViewDataBinding.
 */
package com.pelmezo.lib_common.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

abstract public class SpaceLightItemBinding extends ViewDataBinding {

  public SpaceLightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTuneBg, AppCompatImageView mvBgChoose, AppCompatTextView tvTuneName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
