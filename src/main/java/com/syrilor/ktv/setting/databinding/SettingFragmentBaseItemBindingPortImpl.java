/*
 * Binds a layout that holds only a ConstraintLayout root and one RecyclerView. Because there are
 * no variables and no bound expressions, each binding pass does nothing but reset the dirty flags.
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

public class SettingFragmentBaseItemBindingPortImpl extends SettingFragmentBaseItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 receives the RecyclerView found by this id, and slot 0 receives the root.
        sViewsWithIds.put(R.id.rv_setting_content, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SettingFragmentBaseItemBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots, indices 0 and 1, as the next constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SettingFragmentBaseItemBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial mDirtyFlags for the full-rebind bit, so the binding reports
        // pending work until it first executes.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, while the value passed in is dropped without being stored or
        // bound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no views to update, resetting the flags is all this pass does; pending stays false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
