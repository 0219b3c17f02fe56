/*
 * Creates the full-screen container binding by mapping the inflated view tree into 10 slots,
 * handing slots 1 to 9 to the superclass and keeping slot 0 as the root frame. The layout has no
 * variables or expressions. The dirty-flag methods run the standard pending/rebind cycle only so
 * that hasPendingBindings becomes false after the first pass.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

/**
 * Holds only view references, because the layout has nothing to bind.
 */
public class FullScreenContainerViewBindingImpl extends FullScreenContainerViewBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  /**
   * Maps nine view ids to slots 1 to 9. Slot 0 is not listed because mapBindings fills it with the
   * tagged root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lock_screen_view, 1);
    sViewsWithIds.put(R.id.iv_saver_screen_view, 2);
    sViewsWithIds.put(R.id.association_container_view, 3);
    sViewsWithIds.put(R.id.association_full_view, 4);
    sViewsWithIds.put(R.id.iv_association_qrcode, 5);
    sViewsWithIds.put(R.id.iv_exit_association, 6);
    sViewsWithIds.put(R.id.fire_container_view, 7);
    sViewsWithIds.put(R.id.fire_full_bg, 8);
    sViewsWithIds.put(R.id.fire_escape_bg, 9);
  }

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * 10 slots cover the root at 0 plus the nine mapped ids. The count must match the highest slot
   * plus one.
   */
  public FullScreenContainerViewBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  /**
   * Slots are cast in the parameter order of the superclass, not in slot order. For example,
   * bindings[3] goes first as the association container, and the lock screen in slot 1 goes last.
   */
  public FullScreenContainerViewBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (com.syrilor.lib_common.global.view.QRCodeImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.pelmezo.biz_main.frg.view.SaverScreenView) bindings[2]
        , (com.pelmezo.biz_main.frg.view.LockScreenView) bindings[1]
        );
    // The root frame is stored here, not in the superclass, and its binding tag is cleared once it
    // has been found.
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the only bit in use, which keeps hasPendingBindings true until the next pass.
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
   * No variable exists for this layout. The value is ignored, and true is returned for any id.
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
   * Nothing to bind, so a pass only clears the flags.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
