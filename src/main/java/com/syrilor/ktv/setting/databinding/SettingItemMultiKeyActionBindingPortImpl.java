/*
 * Binds a layout whose only mapped view is its root LinearLayout, reached through container. It
 * holds no variables and no expressions, so binding only clears its dirty flags. The constructor
 * maps the views, tags the root and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings then resets the flags, after which hasPendingBindings returns
 * false.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingItemMultiKeyActionBindingPortImpl extends SettingItemMultiKeyActionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public SettingItemMultiKeyActionBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from root; with no includes and no id map, slot 0
        // holds the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SettingItemMultiKeyActionBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Clears the tag that the view lookup relied on, so the tag is free for other uses.
        this.container.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits starting value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // Reports every id as set without storing anything; the class has no variable
                // field to hold a value.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written; clearing the flags under the lock is the whole binding step.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Dirty flags: all bits set until the first rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
