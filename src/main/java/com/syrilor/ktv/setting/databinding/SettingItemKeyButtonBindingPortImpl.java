/*
 * Binds a settings row to a KeyItem and an Integer value; the icon is looked up but never bound.
 * The item fills the primary button's text, the title and the subtitle, and the value drives two
 * adapter methods, one for each button. A click on the primary button runs the item's payload.
 * Setters and invalidateAll set bits 0x1 (item), 0x2 (value) or 0x4 (everything) under a lock, and
 * executeBindings applies only the parts those bits cover.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.R;
import com.pelmezo.ktv.Action;
import com.pelmezo.biz_centerControl.BR;

public class SettingItemKeyButtonBindingPortImpl extends SettingItemKeyButtonBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon is located by this view id into slot 5 instead of by a binding tag, which is
        // why the constructor clears no tag on it.
        sViewsWithIds.put(R.id.iv_has_app_upgrede, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public SettingItemKeyButtonBindingPortImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 subtitle, 3 secondary button, 4 primary button, 5 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SettingItemKeyButtonBindingPortImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.Button) bindings[4],
                (android.widget.Button) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // Clears the binding tags that mapBindings used to find these views.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        // The first bind runs with 0x4, which also attaches the primary button's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Returns false for ids other than BR.keyItem and BR.value; an object of the wrong type
        // fails its cast.
        if (BR.keyItem == variableId) {
            setKeyItem((com.pelmezo.ktv.KeyItem) variable);
        } else if (BR.value == variableId) {
            setValue((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyItem(@Nullable com.pelmezo.ktv.KeyItem KeyItem) {
        // The field is written before its dirty bit, so any bind that sees bit 0x1 reads the new
        // item.
        this.item = KeyItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyItem);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable java.lang.Integer Value) {
        this.value = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and resetting the flags inside the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmezo.ktv.KeyItem keyItem = this.item;
        java.lang.String KeyItemItemName = null;
        int unbox = 0;
        java.lang.String KeyItemTitle = null;
        java.lang.String KeyItemDescription = null;
        java.lang.Integer Int = this.value;

        // Example: setKeyItem alone gives 0x1. Since 0x1 & 0x5 is nonzero and 0x1 & 0x6 is 0, the
        // texts refresh and the upgrade adapters are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // Only the title, itemName and description are read here; isEnabled() plays no
                // part in this binding.
                if (keyItem != null) {
                    // read KeyItem.title
                    KeyItemTitle = keyItem.getTitle();
                    // read KeyItem.itemName
                    KeyItemItemName = keyItem.itemName;
                    // read KeyItem.description
                    KeyItemDescription = keyItem.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // a null value reads as 0
                unbox = ViewDataBinding.safeUnbox(Int);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only on a full refresh, so the listener is set once and kept afterwards.
            this.primaryButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, KeyItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, KeyItemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, KeyItemDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // After setValue(null) both adapters receive 0. Within one pass they run after the
            // button's text is set.
            com.pelmezo.ktv.ViewBindingAdapters.bindUpgradeAction(this.primaryButton, unbox);
            com.pelmezo.ktv.ViewBindingAdapters.bindUpgradeProgress(this.secondaryButton, unbox);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
// localize variables for thread safety
        // keyItem.payload
        Action keyItemPayload = null;
        // keyItem != null
        boolean keyItemJavaLangObjectNull = false;
        // keyItem
        com.pelmezo.ktv.KeyItem keyItem = this.item;


        // A click with no item, or with an item whose payload is null, does nothing; sourceId and
        // the view are not used.
        keyItemJavaLangObjectNull = (keyItem) != (null);
        if(keyItemJavaLangObjectNull) {


                                // read keyItem.payload
            keyItemPayload = keyItem.getPayload();

            if (keyItemPayload != null) {
                keyItemPayload.run();
            }
        }
    }

}
