/*
 * Binds a SwitchItem onto a row holding a SelectSwitchCustomView, a title and a description.
 * setSwitchItem or setVariable stores the item and sets bit 0 of mDirtyFlags, invalidateAll sets
 * bit 1, and each schedules executeBindings. When either bit is set, that pass takes and clears
 * the flags under the lock, makes the switch clickable according to isEnabled(), writes itemName
 * into title, and shows getDescribe() in description or hides the description with GONE when it is
 * null.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_centerControl.BR;

public class SettingItemSwitchBindingImpl extends SettingItemSwitchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills all four slots from the layout's binding tags; the
        // switch is slot 3 and the two texts are slots 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: bound item changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public SettingItemSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SettingItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syrilor.lib_common.view.customview.selectswitch.SelectSwitchCustomView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchView.setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone replaces the initial -1, and the constructor calls this so the first
                // pass runs before any item is set.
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
        // Only BR.switchItem is accepted; other ids return false and change nothing.
        if (BR.switchItem == variableId) {
            setSwitchItem((com.pelmezo.ktv.SwitchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchItem(@Nullable com.pelmezo.ktv.SwitchItem SwitchItem) {
        this.mSwitchItem = SwitchItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.switchItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a setSwitchItem after this point sets a
            // new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        boolean itemEnabled = false;
        com.pelmezo.ktv.SwitchItem switchItem = mSwitchItem;
        java.lang.String switchViewItemItemName = null;
        int describeVisibility = 0;
        boolean describeNotNull = false;
        java.lang.String describeItemDescribe = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves isEnabled false, both strings null and the description GONE,
                // so the switch stops taking clicks.
                if (switchItem != null) {
                    // read item.enabled
                    itemEnabled = switchItem.isEnabled();
                    // read item.describe
                    describeItemDescribe = switchItem.getDescribe();
                    // read item.itemName
                    switchViewItemItemName = switchItem.itemName;
                }
                // Example: getDescribe() "Applies on restart" makes description VISIBLE with that
                // text, while null makes it GONE so it takes no space.
                describeNotNull = describeItemDescribe != null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(describeNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read item.describe != null ? View.VISIBLE : View.GONE
                describeVisibility = describeNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only clickability follows isEnabled(); the shown code sets neither the switch's
            // checked state nor the title's enabled state.
            this.switchView.setClickable(itemEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, switchViewItemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, describeItemDescribe);
            this.description.setVisibility(describeVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
