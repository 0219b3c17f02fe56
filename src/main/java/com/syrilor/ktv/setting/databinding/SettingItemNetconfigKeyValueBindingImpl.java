/*
 * Binds a SettingsState to a key-value row: the name and value texts, their enabled state, and the
 * value view's tag, which holds the state's EthNetConfig. setItem, or setVariable with
 * BR.settingsState, sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings refreshes the
 * views for either bit and attaches the value view's click listener only for 0x2. A click goes
 * through a PositionClickListener to onPositionClick, which reads the current item and forwards
 * the click with its network config to the item's own ClickListener2.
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

public class SettingItemNetconfigKeyValueBindingImpl extends SettingItemNetconfigKeyValueBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all three views without ids: the root goes to slot 0,
        // the name to 1 and the value to 2.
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
    public SettingItemNetconfigKeyValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SettingItemNetconfigKeyValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        // valueText's lookup tag is cleared here; executeBindings later sets it to the item's
        // EthNetConfig.
        this.valueText.setTag(null);
        setRootTag(root);
        // One listener is created for the binding's lifetime, with this as its callback and 1 as
        // its id. It reaches onPositionClick, which reads mItem at click time, so a later setItem
        // needs no new listener.
        clickListener = new com.pelmezo.ktv.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but 0x2 alone both refreshes the views through
                // the 0x3 mask and reattaches the listener.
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
        // Keyed to BR.settingsState, not BR.item; any other id returns false without storing
        // anything.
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
            // OR keeps a pending 0x2, so the listener still gets attached on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.settingsState, the same id that setVariable accepts.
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
            // The flags are read and reset together under the lock, so a setItem made during
            // binding triggers a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsState item = this.mItem;
        java.lang.String itemValueText = null;
        java.lang.String itemNameText = null;
        boolean itemEnabled = false;
        EthNetConfig itemNetConfig = null;
        // Example: an item with a label, a name, enabled true and a config gives both views their
        // texts, enables them and tags valueText with the config. A null item instead yields null
        // texts, a null tag and disabled views.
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
        // The listener is attached only on a full rebind (0x2), as on first bind or after
        // invalidateAll. setItem sets only 0x1 and does not reattach it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.valueText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked. With a null item or a null clickListener the click does
        // nothing; otherwise the item's config is passed, not the valueText tag.
        SettingsState item = this.mItem;
        if (item != null) {
            ClickListener2 itemClickListener = item.clickListener;
            if (itemClickListener != null) {
                itemClickListener.onClick(callbackArg_0, item.ethNetConfig);
            }
        }
    }
}
