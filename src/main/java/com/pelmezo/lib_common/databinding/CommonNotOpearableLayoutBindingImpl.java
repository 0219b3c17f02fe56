/*
 * Binds a DialogConfig's message into one text view inside a constraint-layout root. The
 * constructor maps the root and text view from the inflated tree, clears their tags and calls
 * invalidateAll. setItem or setVariable then records the change in mDirtyFlags and requests a
 * rebind. executeBindings reads and clears those flags under the instance lock and pushes
 * item.getMessage() into textView. Bit 0x1 marks a new item and bit 0x2 a full refresh, and either
 * one causes the text to be rewritten.
 */
package com.pelmezo.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_centerControl.BR;

public class CommonNotOpearableLayoutBindingImpl extends CommonNotOpearableLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommonNotOpearableLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled from binding tags: the root at 0 and the inherited textView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CommonNotOpearableLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // This call comes last so that the first rebind sees views that are already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, but executeBindings tests 0x3,
                // so a dropped 0x1 still gets the message rewritten.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Other ids return false, and a value that is not a DialogConfig fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.pelmezo.ktv.DialogConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelmezo.ktv.DialogConfig Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock means a setItem that arrives during the view
            // update raises a new bit and forces another pass rather than being lost.
            mDirtyFlags = 0;
        }

        String itemMessage = null;
        com.pelmezo.ktv.DialogConfig item = this.item;

        // Example: flags 0x2 with a null item give 0x2 & 0x3 = 0x2, so setText runs with null and
        // the view shows no text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemMessage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
