/*
 * Fills a row of two text views from an ExtendedInfo. setItem stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings later copies itemName into nameView and label into valueView.
 * invalidateAll sets bit 0x2 instead, and either bit leads to the same text update. mDirtyFlags is
 * shared between callers and the rebind pass, and it is only read or changed while holding the
 * instance lock.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.ExtendedInfo;

@SuppressWarnings("all")
public class SettingItemKeyValueBindingImpl extends SettingItemKeyValueBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means a new item and bit 0x2 means a full invalidation. Starting at -1 makes a
     * pending rebind visible until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView valueView;

    public SettingItemKeyValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the binding array for the root at slot 0 and the two text views at slots 1
        // and 2, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SettingItemKeyValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        this.valueView = (AppCompatTextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the extendedInfo id is accepted. Any other id returns false and leaves item
        // unchanged.
        if (BR.extendedInfo == variableId) {
            setItem((ExtendedInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ExtendedInfo Item) {
        this.item = Item;
        synchronized (this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is not lost before the
            // next executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.extendedInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them under the lock. A setItem that arrives while views
            // are being updated then sets fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = null;
        java.lang.String itemName = null;
        ExtendedInfo info = item;

        // 0x3 covers both the item bit and the invalidate bit. With a null item both strings stay
        // null and both views are cleared. For example, after setItem(null) the flags are 0x1, and
        // nameView and valueView both get null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                // read item.label
                label = info.label;
                // read item.itemName
                itemName = info.itemName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, itemName);
            TextViewBindingAdapter.setText(this.valueView, label);
        }
    }
}
