/*
 * Binds a SwitchItem to a row by writing the item's name into nameText; the switch view is mapped,
 * but no value is written to it here. setItem, or setVariable with BR.item, stores the item, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, then refreshes the name when either bit is set.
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

public class SettingItemMultiSwitchBindingImpl extends SettingItemMultiSwitchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the switch is found by id, into slot 2. The root and the name view are located
        // without this map and land in slots 0 and 1.
        sViewsWithIds.put(R.id.select_switch, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    // Dirty flags: 0x1 = item changed, 0x2 = full rebind; all bits set until the first rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public SettingItemMultiSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SettingItemMultiSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SelectSwitchCustomView) bindings[2]
            );
        // rootLayout and nameText are fields of this class, not the base, and come from slots 0
        // and 1.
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
                // Assigns rather than ORs, so a pending 0x1 is dropped. This is harmless: 0x2
                // alone still refreshes the name, because executeBindings checks the 0x3 mask.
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
        // Any other id leaves the item unchanged and returns false.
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
        this.mItem = Item;
        synchronized(this) {
            // ORs in the bit so that a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of BR.item, then schedules executeBindings.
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
            // Copies and zeroes the flags in one locked step. A setItem that arrives during
            // binding therefore sets a fresh bit and asks for another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwitchItem item = this.mItem;
        java.lang.String itemNameText = null;
        // Example: after construction the flags are 0x2, and setItem makes them 0x3; either bit
        // passes the 0x3 mask. A null item leaves itemNameText null, so nameText is given null
        // text.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemNameText = item.itemName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemNameText);
        }
    }
}
