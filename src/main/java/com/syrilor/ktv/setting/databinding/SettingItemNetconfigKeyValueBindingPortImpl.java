/*
 * Displays a SettingsState as a key-value row, following the same flags and click path as the
 * non-Port netconfig binding. Storing the state sets 0x1, and invalidateAll sets 0x2. On rebind,
 * either bit refreshes the name and value texts, enables or disables both views from item.enabled
 * and tags valueText with item.ethNetConfig. Only 0x2 attaches the click listener. A click on
 * valueText ends in onPositionClick, which hands the clicked view and the item's config to the
 * item's clickListener when both exist.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.EthNetConfig;
import com.pelmezo.ktv.ClickListener2;
import com.pelmezo.ktv.SettingsState;

public class SettingItemNetconfigKeyValueBindingPortImpl extends SettingItemNetconfigKeyValueBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so the root, the name and the value views are placed in slots 0, 1
        // and 2 without this map.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // Dirty flags: 0x1 = item changed, 0x2 = full rebind; all bits set until the first rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public SettingItemNetconfigKeyValueBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SettingItemNetconfigKeyValueBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        // The value view loses its lookup tag now and receives the network config as its tag on
        // binding.
        this.valueText.setTag(null);
        setRootTag(root);
        // Built once, with this as its callback and id 1. Because onPositionClick reads mItem when
        // the click happens, the listener stays valid across item changes.
        clickListener = new com.pelmezo.ktv.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1, which is fine: 0x2 passes the 0x3 mask and
                // also triggers the listener attachment.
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
        // Only BR.settingsState is accepted; for any other id nothing is stored and false is
        // returned.
        if (BR.settingsState == variableId) {
            setItem((SettingsState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SettingsState Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing preserves a pending 0x2, so a full rebind still happens.
            mDirtyFlags |= 0x1L;
        }
        // The notification uses BR.settingsState to match setVariable.
        notifyPropertyChanged(BR.settingsState);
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
            // The snapshot and reset happen in one locked step, so no flag set during binding is
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsState item = this.mItem;
        java.lang.String itemValueText = null;
        java.lang.String itemNameText = null;
        boolean itemEnabled = false;
        EthNetConfig itemNetConfig = null;
        // Trace: a null item with flags 0x3 leaves both texts null, itemEnabled false and the tag
        // null, so the row shows empty and disabled. A non-null item copies label, itemName,
        // enabled and ethNetConfig.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemValueText = item.label;
            itemNameText = item.itemName;
            itemEnabled = item.enabled;
            itemNetConfig = item.ethNetConfig;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemNameText);
            this.nameText.setEnabled(itemEnabled);
            TextViewBindingAdapter.setText(this.valueText, itemValueText);
            this.valueText.setTag(itemNetConfig);
            this.valueText.setEnabled(itemEnabled);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set, which happens on the first bind and after
            // invalidateAll; setItem alone leaves the listener that is already attached.
            this.valueText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, android.view.View callbackArg_0) {
        // The item is read at click time; if it or its clickListener is null the click is ignored.
        // sourceId is not used.
        SettingsState item = this.mItem;
        if (item != null) {
            ClickListener2 itemClickListener = item.clickListener;
            if (itemClickListener != null) {
                itemClickListener.onClick(callbackArg_0, item.ethNetConfig);
            }
        }
    }
}
