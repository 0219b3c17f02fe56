/*
 * Exposes a title and a subtitle text view plus a bindable DialogConfig. setInfo is left to the
 * implementation, which stores the config and schedules a rebind.
 */
package com.pelmezo.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonPadDownloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Writing this field directly does not refresh the views; setInfo, or setVariable with BR.info,
   * does.
   */
  @Bindable
  public com.pelmezo.ktv.DialogConfig info;

  public CommonPadDownloadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setInfo(@Nullable com.pelmezo.ktv.DialogConfig info);
}
