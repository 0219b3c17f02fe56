/*
 * Abstract data-binding base for a toast layout that exposes the layout's text view; the concrete
 * implementation supplies it from the views it maps.
 */
package com.syrilor.ktv.utils.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DefaultToastBinding extends ViewDataBinding {
  public DefaultToastBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imHead, TextView tvContent) {
    super(bindingComponent, root, localFieldCount);

    // The TextView argument becomes tvContent; the root view and field count have already gone to
    // ViewDataBinding.
    this.tvContent = tvContent;
  }

  @NonNull
  public final TextView tvContent;
}
