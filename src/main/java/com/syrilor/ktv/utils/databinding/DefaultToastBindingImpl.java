/*
 * Concrete toast binding that maps the inflated views into numbered slots, hands them to
 * DefaultToastBinding and tracks one dirty flag. invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings clears the flag. With no variables and no observed
 * fields, a rebind only resets the flag.
 */
package com.syrilor.ktv.utils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.utils.R;

public class DefaultToastBindingImpl extends DefaultToastBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIds;
  static {
    includedLayouts = null;
    // Slot numbers for the child views: im_head goes to slot 1 and tv_content to slot 2, while
    // slot 0 holds the root.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.im_head, 1);
    viewIds.put(R.id.tv_content, 2);
  }
  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Non-zero from the start. The constructor's invalidateAll sets it to 1, and only
   * executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public DefaultToastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 3-slot array: the root plus the two ids registered in viewIds.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }

  public DefaultToastBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount is 0 because nothing observable is tracked. The indexes 1 and 2 must match
    // the slot numbers in viewIds, or the casts pick the wrong views.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the root carried during mapping, then setRootTag stores this binding on the
    // root view so it can be found from that view.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The read takes the same lock that invalidateAll and executeBindings use when they write
      // the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;

    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No views are updated here; clearing the flag is all a rebind does, and hasPendingBindings
      // then reports false.
      mDirtyFlags = 0L;
    }
  }
}
