/*
 * Renders a TaskItem into the chooser row. setItem or invalidateAll marks dirty bits and requests
 * a rebind, and executeBindings later copies the item's key, title and count into the two text
 * views and their colours. dirtyFlags is shared state guarded by synchronized (this): bit 1 means
 * the item changed and bit 2 means everything must be redrawn.
 */
package com.pelmezo.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.TaskItem;
import com.pelmezo.ktv.TextColorUtils;

public class CommonChooseLayoutBindingImpl extends CommonChooseLayoutBinding {
  //------------------------- Fields --------------------------

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 2.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;

  //---------------------- Initialization ----------------------
  public CommonChooseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array from the tagged views: slot 0 is the root, slot 1 the
    // title and slot 2 the subtitle. No IDs are used because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CommonChooseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the row reflects the item, null at first, without needing a
    // setItem call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    //--------------------- Binding callbacks ---------------------
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and reset under the lock, so a setItem that arrives during the
            // bind sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TaskItem item = this.item;
        String subtitle = null;
        String title = null;
        int count = 0;

        // Mask 3 covers both the item bit and the invalidate-all bit. With a null item the texts
        // stay null and count stays 0, so both views are cleared and coloured as for count 0.
        if ((dirtyFlags & 3L) != 0 && item != null) {
            title = item.getKey();
            count = item.getCount();
            subtitle = item.getTitle();
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
            TextColorUtils.setTitleColor(titleView, count);
            TextViewBindingAdapter.setText(subtitleView, subtitle);
            TextColorUtils.setSubtitleColor(subtitleView, count);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    //-------------------- Properties setters -------------------
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other ID returns false and leaves the binding untouched.
        if (BR.item == variableId) {
            setItem((TaskItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TaskItem item) {
        this.item = item;
        // Send change event
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        // Rebind
        super.requestRebind();
    }
}
