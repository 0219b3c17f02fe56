/*
 * Binds a layout whose root ConstraintLayout holds a RecyclerView, and the layout has no data
 * variables, so it only wires views and keeps one dirty bit. The static sViewsWithIds table tells
 * mapBindings to put the RecyclerView in slot 1. The constructor passes slot 1 to the base class
 * and keeps slot 0 as the root layout. invalidateAll sets the bit and requests a rebind, and
 * executeBindings just clears it because there are no values to push.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.setting.R;

@SuppressWarnings("all")
public class SettingItemKeyListSelectBindingPortImpl extends SettingItemKeyListSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 must match the bindings[1] cast in the constructor. The array size of 2 passed to
        // mapBindings leaves room for exactly slots 0 and 1.
        sViewsWithIds.put(R.id.rv_list_select, 1);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor body
     * runs. invalidateAll then narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SettingItemKeyListSelectBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SettingItemKeyListSelectBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored for any id, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
