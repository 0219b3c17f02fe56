/*
 * Binds a SongListItem onto a progress-style row: itemName is written into minText and getValue()
 * into maxText, and the progress views located by id are kept but never written. setItem or
 * setVariable stores the item and marks bit 0 of mDirtyFlags, invalidateAll marks bit 1, and both
 * schedule a rebind. executeBindings snapshots and zeroes the flags under the object lock and
 * refreshes both texts when either bit was set.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

public class SettingItemProgressBindingPortImpl extends SettingItemProgressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 3 and 4 of the bindings array, and the remaining slots come from the
        // layout's binding tags, which is why mapBindings is asked for 5 entries.
        sViewsWithIds.put(R.id.progress_bg, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: bound item changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public SettingItemProgressBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SettingItemProgressBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minText.setTag(null);
        this.maxText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with bit 1 alone drops any pending bit 0, which is harmless because
                // the 0x3 mask in executeBindings treats bit 1 as a full refresh.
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
        // Any id other than BR.item returns false and changes nothing; a non-SongListItem value
        // fails the cast.
        if (BR.item == variableId) {
            setItem((com.pelmezo.ktv.SongListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelmezo.ktv.SongListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a setItem that lands
            // afterwards sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maxTextAndroidItemValue = null;
        java.lang.String minTextItemItemName = null;
        com.pelmezo.ktv.SongListItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which clears both texts. Example: itemName
                // "Echo" with getValue() "12" yields minText "Echo" and maxText "12".
                if (item != null) {
                    // read item.value
                    maxTextAndroidItemValue = item.getValue();
                    // read item.itemName
                    minTextItemItemName = item.itemName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minText, minTextItemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxText, maxTextAndroidItemValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
