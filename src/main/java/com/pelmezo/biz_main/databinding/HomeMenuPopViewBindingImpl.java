/*
 * Builds the home menu pop-up binding by mapping the inflated tree into 7 slots. Slot 0 is the
 * root, and slots 1 to 6 are the mapped ids, which are passed to the superclass. The layout
 * declares no variables, so the dirty-flag cycle only marks the binding pending until the first
 * pass clears it.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

/**
 * Holds view references only. There is no data for executeBindings to apply.
 */
public class HomeMenuPopViewBindingImpl extends HomeMenuPopViewBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  /**
   * Six ids map to slots 1 to 6. The root's slot 0 is left to mapBindings, which finds it by its
   * tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blurview, 1);
    sViewsWithIds.put(R.id.cl_menu_setting, 2);
    sViewsWithIds.put(R.id.tv_tv_menu_setting, 3);
    sViewsWithIds.put(R.id.iv_app_upgrade, 4);
    sViewsWithIds.put(R.id.cl_menu_shutdown, 5);
    sViewsWithIds.put(R.id.tv_tv_menu_shutdown, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * 7 slots are the root plus the six mapped ids. The size must stay one above the highest mapped
   * slot.
   */
  public HomeMenuPopViewBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * Slot order differs from parameter order: the shutdown entry in slot 5 is passed before the
   * upgrade icon in slot 4.
   */
  public HomeMenuPopViewBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (net.center.blurview.ShapeBlurView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // The root layout is kept in this class, and its binding tag is cleared now that it has been
    // located.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single bit in use and requests a pass that will clear it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The layout has no variables, so the value is ignored and true is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There are no expressions, so a pass only resets the flags, which makes hasPendingBindings
   * return false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
