/*
 * Declares the full-screen container layout's nine child views as public final fields, set once by
 * the constructor from views that the implementation class has already resolved. Callers reach the
 * lock screen, the saver screen, the association panel with its QR code and exit button, and the
 * fire views through these fields. The class declares no variables or expressions.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syrilor.lib_common.global.view.QRCodeImageView;
import com.pelmezo.biz_main.frg.view.LockScreenView;
import com.pelmezo.biz_main.frg.view.SaverScreenView;

/**
 * Abstract because the binding logic comes from a subclass, which must call this constructor with
 * every view already resolved.
 */
public abstract class FullScreenContainerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout associationContainer;

  @NonNull
  public final ImageView associationFullView;

  @NonNull
  public final FrameLayout fireContainer;

  @NonNull
  public final ImageView fireEscapeBg;

  @NonNull
  public final ImageView fireFullBg;

  @NonNull
  public final QRCodeImageView associationQrcode;

  @NonNull
  public final ImageView exitAssociation;

  @NonNull
  public final SaverScreenView saverScreenView;

  @NonNull
  public final LockScreenView lockScreenView;

  /**
   * The order of the view parameters is part of the contract with the subclass, which passes views
   * in exactly this order.
   */
  public FullScreenContainerViewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout associationContainer,
      final ImageView associationFullView, final FrameLayout fireContainer,
      final ImageView fireEscapeBg, final ImageView fireFullBg,
      final QRCodeImageView associationQrcode, final ImageView exitAssociation,
      final SaverScreenView saverScreenView, final LockScreenView lockScreenView) {
    // The superclass receives the binding component, root and field count before any field is set,
    // so the view fields are still unset during super().
    super(_bindingComponent, _root, _localFieldCount);
    this.associationContainer = associationContainer;
    this.associationFullView = associationFullView;
    this.fireContainer = fireContainer;
    this.fireEscapeBg = fireEscapeBg;
    this.fireFullBg = fireFullBg;
    this.associationQrcode = associationQrcode;
    this.exitAssociation = exitAssociation;
    this.saverScreenView = saverScreenView;
    this.lockScreenView = lockScreenView;
  }
}
