/*
 * Declares the home menu pop-up binding, which exposes the settings and shutdown entries and the
 * app-upgrade icon as final fields set in the constructor from views already resolved by the
 * implementation class.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.center.blurview.ShapeBlurView;

/**
 * Abstract. A subclass resolves the views and calls the constructor.
 */
public abstract class HomeMenuPopViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout settingMenu;

  @NonNull
  public final ConstraintLayout shutdownMenu;

  @NonNull
  public final AppCompatImageView appUpgradeIcon;

  /**
   * The implementation passes views in this parameter order, so reordering the parameters here
   * would hand the wrong views to these fields.
   */
  public HomeMenuPopViewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ShapeBlurView blurview, final ConstraintLayout settingMenu,
      final ConstraintLayout shutdownMenu, final AppCompatImageView appUpgradeIcon,
      final AppCompatTextView tvTvMenuSetting, final AppCompatTextView tvTvMenuShutdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingMenu = settingMenu;
    this.shutdownMenu = shutdownMenu;
    this.appUpgradeIcon = appUpgradeIcon;
  }
}
