/*
 * Declares typed, non-null references to the third-app popup's container, close icon, app list and
 * empty text, set once by the constructor for the subclasses that bind the layout.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.center.blurview.ShapeBlurView;

public abstract class ThirdAppPopViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appContainer;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final TextView emptyText;

  /**
   * Takes the blur view along with the other views but keeps no field for it.
   */
  public ThirdAppPopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeBlurView blurview, ConstraintLayout appContainer, AppCompatImageView closeIcon,
      RecyclerView appList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appContainer = appContainer;
    this.closeIcon = closeIcon;
    this.appList = appList;
    this.emptyText = emptyText;
  }
}
