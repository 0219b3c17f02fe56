/*
 * Binds a settings row to a KeyItem and an Integer value. The item supplies the name, the
 * description, the primary button's text and the icon's visibility. The value goes to two adapter
 * methods, one for each button, and a click on the primary button runs the item's payload. The
 * setters and invalidateAll set bits 0x1 (item), 0x2 (value) and 0x4 (full refresh) under a lock,
 * and executeBindings masks them so each change redraws only the views that depend on it.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.Action;
import com.pelmezo.biz_centerControl.BR;

public class SettingItemKeyButtonBindingImpl extends SettingItemKeyButtonBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Replaced with 0x4 by the constructor's invalidateAll before the first bind.
     */
    public long mDirtyFlags = -1L;

    public SettingItemKeyButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 subtitle, 3 secondary button, 4 primary button, 5 icon.
        // All are found by their binding tags, since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SettingItemKeyButtonBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.Button) bindings[4],
                (android.widget.Button) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        // The first bind runs with 0x4, so it also performs the one-time listener hookup below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 on its own passes the 0x5, 0x6 and 0x4 masks, so it redraws everything.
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
        // Accepts BR.keyItem and BR.value and returns false for any other id; a wrongly typed
        // object fails its cast.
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
            // Value changes use their own bit, so they do not force the text views to be rebound.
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
            // Clearing under the lock lets a setter that runs during this pass leave bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int idIVVisible = 0;
        com.pelmezo.ktv.KeyItem keyItem = this.item;
        java.lang.String KeyItemTitle = null;
        java.lang.Integer Int = this.value;
        java.lang.String KeyItemItemName = null;
        java.lang.String KeyItemDescription = null;
        int unbox = 0;
        boolean KeyItemEnabled = false;

        // Example: after only setValue, dirtyFlags is 0x2, and 0x2 & 0x5 is 0. This block and the
        // text updates are skipped, and the item's getters are not called.
        if ((dirtyFlags & 0x5L) != 0) {



                if (keyItem != null) {
                    // read KeyItem.title
                    KeyItemTitle = keyItem.getTitle();
                    // read KeyItem.itemName
                    KeyItemItemName = keyItem.itemName;
                    // read KeyItem.enabled
                    KeyItemEnabled = keyItem.isEnabled();
                    // read KeyItem.description
                    KeyItemDescription = keyItem.getDescription();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (KeyItemEnabled) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


                // Icon visibility follows isEnabled(): VISIBLE when enabled, GONE when disabled or
                // when no item is set.
                idIVVisible = KeyItemEnabled ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // a null value reads as 0
                unbox = ViewDataBinding.safeUnbox(Int);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh reaches this, so the primary button's listener is attached once
            // and then kept across later item or value changes.
            this.primaryButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item's title becomes the primary button's text; itemName goes to the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, KeyItemTitle);
            this.icon.setVisibility(idIVVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, KeyItemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, KeyItemDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both adapters get the same number, which is 0 after setValue(null). They run after
            // the text update above, so in one pass they receive the button with its new text.
            com.pelmezo.ktv.ViewBindingAdapters.bindUpgradeAction(this.primaryButton, unbox);
            com.pelmezo.ktv.ViewBindingAdapters.bindUpgradeProgress(this.secondaryButton, unbox);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
// localize variables for thread safety
        // keyItem
        com.pelmezo.ktv.KeyItem keyItem = this.item;
        // keyItem != null
        boolean keyItemJavaLangObjectNull = false;
        // keyItem.payload
        Action keyItemPayload = null;


        // sourceId and the view are ignored; nothing runs without an item or without a payload.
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
