/*
 * Declares the binding for one third-app item: a hover progress view, icon, arrow, delete button
 * and name text as final fields, plus a bindable OtherAppInfo. The constructor only stores the
 * views. Supplying the app info is left to the abstract bindAppInfo, which a concrete subclass
 * implements.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.frg.view.HoverProcessView;
import com.pelmezo.ktv.OtherAppInfo;

/**
 * Abstract. A subclass must resolve the views and implement bindAppInfo.
 */
public abstract class ItemThirdAppLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HoverProcessView hoverProgress;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final AppCompatImageView deleteView;

  @NonNull
  public final AppCompatTextView nameText;

  @Bindable
  public OtherAppInfo mAppInfo;

  /**
   * The five views are taken in this parameter order and stored unchanged. None of them is checked
   * for null here.
   */
  public ItemThirdAppLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final HoverProcessView hoverProgress,
      final AppCompatImageView iconView, final AppCompatImageView arrowView,
      final AppCompatImageView deleteView, final AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hoverProgress = hoverProgress;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.deleteView = deleteView;
    this.nameText = nameText;
  }

  /**
   * Accepts null, and that null case must be handled by the implementing subclass.
   */
  public abstract void bindAppInfo(@Nullable OtherAppInfo appInfo);
}
