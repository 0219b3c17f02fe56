/*
 * Abstract binding type for the song download layout, whose constructor passes only the component,
 * root and field count on to ViewDataBinding.
 */
package com.syrilor.biz_dwnload.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BizSongDownlodBinding extends ViewDataBinding {

  public BizSongDownlodBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnDown, TextView tvPercent) {
    super(bindingComponent, root, localFieldCount);
  }
}
