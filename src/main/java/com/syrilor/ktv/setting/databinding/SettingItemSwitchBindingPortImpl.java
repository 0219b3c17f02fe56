/*
 * Binds a SwitchItem onto a row made of a SelectSwitchCustomView, a title and a description.
 * setSwitchItem or setVariable stores the item and marks bit 0 of mDirtyFlags, invalidateAll marks
 * bit 1, and both schedule executeBindings. When either bit is set, that pass snapshots and zeroes
 * the flags under the lock, lets the switch take clicks only if isEnabled() is true, puts itemName
 * in the title, and shows getDescribe() in the description or sets the description GONE when it is
 * null.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_centerControl.BR;

public class SettingItemSwitchBindingPortImpl extends SettingItemSwitchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is given, so mapBindings takes all four slots from binding tags: slot 3
        // holds the switch, and slots 1 and 2 hold the texts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: bound item changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public SettingItemSwitchBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SettingItemSwitchBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Setting bit 1 alone replaces the initial -1; the constructor's call guarantees a
                // first pass even with no item set.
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
        // Any id other than BR.switchItem returns false and leaves the binding unchanged.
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
            // Clearing the flags inside the lock means a setSwitchItem arriving later marks a new
            // bit and is handled in a later pass.
            mDirtyFlags = 0;
        }
        boolean itemEnabled = false;
        com.pelmezo.ktv.SwitchItem switchItem = mSwitchItem;
        java.lang.String switchViewItemItemName = null;
        int describeVisibility = 0;
        boolean describeNotNull = false;
        java.lang.String describeItemDescribe = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, isEnabled stays false, both strings stay null and the
                // description ends up GONE, so the switch ignores clicks.
                if (switchItem != null) {
                    // read item.enabled
                    itemEnabled = switchItem.isEnabled();
                    // read item.describe
                    describeItemDescribe = switchItem.getDescribe();
                    // read item.itemName
                    switchViewItemItemName = switchItem.itemName;
                }
                // Example: a null getDescribe() hides the description with GONE, while "Applies on
                // restart" shows it as VISIBLE with that text.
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

            // isEnabled() controls only whether the switch is clickable; this pass does not set
            // its checked state.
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
