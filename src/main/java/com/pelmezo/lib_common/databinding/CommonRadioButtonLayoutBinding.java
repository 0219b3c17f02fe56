package com.pelmezo.lib_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Title and subtitle texts of a radio button row, bound from a TaskItem.
 */
public abstract class CommonRadioButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Set through setItem on the implementation, or through setVariable with BR.item.
   * Assigning the field alone does not refresh the views.
   */
  @Bindable
  public com.pelmezo.ktv.TaskItem item;

  public CommonRadioButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
