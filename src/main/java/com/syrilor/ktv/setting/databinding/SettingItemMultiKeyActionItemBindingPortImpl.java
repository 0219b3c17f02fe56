/*
 * Binds the same key-action row structure as the non-Port class: the same three ids map to the
 * same slots, and the binding keeps no variables. mapBindings gathers the root, the name and value
 * text views and the image into a four-slot array. The constructor casts these views into the base
 * class and requests a rebind. Binding writes nothing to views and only clears the dirty flags,
 * which hasPendingBindings reads.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.R;

public class SettingItemMultiKeyActionItemBindingPortImpl extends SettingItemMultiKeyActionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map sends the name view to slot 1, the value view to 2 and the image to 3. The
        // root takes slot 0, so 4 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_multi_item_name, 1);
        sViewsWithIds.put(R.id.tv_multi_item_value, 2);
        sViewsWithIds.put(R.id.iv_multi_action, 3);
    }
    // Dirty flags: all bits set until the first rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public SettingItemMultiKeyActionItemBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SettingItemMultiKeyActionItemBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map: slot 3 is the ImageView, slot 0 the ConstraintLayout root,
        // and slots 1 and 2 the name and value text views, in the order the base constructor
        // expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tag that located the root is no longer needed after mapping, so it is reset.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value with 1, then asks for a rebind.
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
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // Every id returns true and nothing is stored.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this binding does.
            mDirtyFlags = 0;
        }
    }
}
