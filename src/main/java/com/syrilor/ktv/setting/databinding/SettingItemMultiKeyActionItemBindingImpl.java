/*
 * Binds the key-action row: it locates the row's root, two text views and the image, passes them
 * to the base class, and carries no variables. The id map sends the three child views into fixed
 * slots of the array that mapBindings fills. The constructor casts each slot and marks the binding
 * dirty. executeBindings only clears the flags, so a rebind changes no view.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.R;

public class SettingItemMultiKeyActionItemBindingImpl extends SettingItemMultiKeyActionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot: name to 1, value to 2 and image to 3. Slot 0 is the
        // root, which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_multi_item_name, 1);
        sViewsWithIds.put(R.id.tv_multi_item_value, 2);
        sViewsWithIds.put(R.id.iv_multi_action, 3);
    }
    // Dirty flags: all bits set until the first rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public SettingItemMultiKeyActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SettingItemMultiKeyActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the id map: bindings[3] is the ImageView passed first,
        // bindings[0] is the root, and bindings[1] and [2] are the name and value text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Drops the root's lookup tag once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind; executeBindings clears them again.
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
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // Claims every id without keeping the value, since no variable field exists here.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
