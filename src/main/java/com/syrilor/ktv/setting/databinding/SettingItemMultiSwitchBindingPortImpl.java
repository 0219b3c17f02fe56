/*
 * Shows a SwitchItem's name in a row, with the same flag scheme as the non-Port switch binding.
 * Storing an item sets bit 0x1, and a full invalidation sets 0x2. requestRebind leads to
 * executeBindings, which snapshots and clears the flags and, if either bit was set, writes
 * item.itemName into nameText. The SelectSwitchCustomView is located by id and handed to the base
 * class, but binding never writes to it.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrilor.ktv.setting.R;
import com.syrilor.lib_common.view.customview.selectswitch.SelectSwitchCustomView;
import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.SwitchItem;

public class SettingItemMultiSwitchBindingPortImpl extends SettingItemMultiSwitchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id map covers only the switch, in slot 2. Slots 0 and 1, the root and the name text,
        // are filled without it.
        sViewsWithIds.put(R.id.select_switch, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    // Dirty flags: 0x1 = item changed, 0x2 = full rebind; all bits set until the first rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public SettingItemMultiSwitchBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SettingItemMultiSwitchBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SelectSwitchCustomView) bindings[2]
            );
        // The root and the name view are kept here because the base class declares only
        // switchView.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so a pending item bit is replaced; 0x2 still passes the 0x3
                // check, so the name is refreshed anyway.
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
        // Only the item variable is accepted. Other ids report false.
        if (BR.item == variableId) {
            setItem((SwitchItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SwitchItem Item) {
        // The item is stored before the flag is set, so the rebind it triggers reads the new item.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any full-rebind bit already pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear BR.item, and then a rebind is requested.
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
            // Taking and zeroing the flags inside the lock means any later setItem sets a new bit
            // and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwitchItem item = this.mItem;
        java.lang.String itemNameText = null;
        // Worked case: flags 0x1 from setItem alone give 0x1 & 0x3 = 1, so the name is read. If
        // the item is null, the text written is null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemNameText = item.itemName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only nameText changes; the switch view keeps whatever state it already has.
            TextViewBindingAdapter.setText(this.nameText, itemNameText);
        }
    }
}
