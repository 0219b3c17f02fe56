/*
 * Connects a settings row to a ListItem2. The item's name, description, title, visibility and
 * enabled flag are written into an icon, three text views and the root ConstraintLayout, and
 * clicking the root runs the item's payload Action. invalidateAll and setKeyAction record dirty
 * bits under a lock and call for a rebind. executeBindings then swaps those bits out and updates
 * the views together. Bit 0x1 means a new item and 0x2 a full refresh, and since every view reads
 * the one item, either bit redraws them all.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syrilor.ktv.setting.R;
import com.pelmezo.ktv.Action;
import com.pelmezo.biz_centerControl.BR;

public class SettingItemKeyActionBindingPortImpl extends SettingItemKeyActionBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * Holds every bit at first, but invalidateAll in the constructor resets it to 0x2 before the
     * first bind.
     */
    public long mDirtyFlags = -1L;

    public SettingItemKeyActionBindingPortImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // Neither included layouts nor an id map are given, so mapBindings finds all 5 views by
        // their binding tags: root at 0, title at 1, subtitle at 2, the extra text view at 3 and
        // the icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SettingItemKeyActionBindingPortImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // These tags only marked the views for mapBindings, so they are cleared once each view is
        // held in a field.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        // Runs the first bind. Before any item is set, it leaves blank texts, hides the icon and
        // subtitle, uses the second title color and marks the root not clickable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces a pending 0x1; nothing is lost, because 0x2 satisfies each
            // 0x3 mask in executeBindings.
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
        // BR.keyItem is the only id taken. Others return false, telling the caller this layout has
        // no such variable, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.keyItem == variableId) {
            setKeyAction((com.pelmezo.ktv.ListItem2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyAction(@Nullable com.pelmezo.ktv.ListItem2 KeyAction) {
        // Storing the item before setting bit 0x1 ensures that a bind which sees the bit also sees
        // the new item.
        this.mKeyAction = KeyAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 local fields in the constructor), so this always returns false
        // and never starts a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags to 0 inside the lock keeps bits that a concurrent setter adds
            // during this pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String KeyActionTitle = null;
        java.lang.String KeyActionDescription = null;
        boolean KeyActionEnabled = false;
        boolean KeyActionVisible = false;
        int idIVVisible = 0;
        int contextGetResourcesGetColorCCFFFFFFTextViewTextViewAndroidColorCCFFFFFFCCFFFFFF = 0;
        com.pelmezo.ktv.ListItem2 keyAction = this.mKeyAction;
        boolean idIVTitleIsNotEmptyUtilsIsNullObjecTextSubEtl = false;
        java.lang.String KeyActionItemName = null;
        int idIVSubTitleVisibility = 0;
        boolean KeyActionVisibleViewVISIBLEViewGONE = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (keyAction != null) {
                    // read KeyAction.enabled
                    KeyActionEnabled = keyAction.isEnabled();
                    // read KeyAction.itemName
                    KeyActionItemName = keyAction.itemName;
                    // read KeyAction.visible
                    KeyActionVisible = keyAction.isVisible();
                    KeyActionVisibleViewVISIBLEViewGONE = keyAction.isVisible();
                    // read KeyAction.title
                    KeyActionTitle = keyAction.getTitle();
                    // read KeyAction.description
                    KeyActionDescription = keyAction.getDescription();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (KeyActionVisible) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (KeyActionVisibleViewVISIBLEViewGONE) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
                // Example: an item with isVisible() true shows the icon; isVisible() false, or no
                // item, sets it GONE.
                idIVVisible = KeyActionVisible ? View.VISIBLE : View.GONE;

                // Visible items get R.color.color_CCFFFFFF for mboundView3's text, others
                // R.color.color_66FFFFFF, looked up through that view's context.
                contextGetResourcesGetColorCCFFFFFFTextViewTextViewAndroidColorCCFFFFFFCCFFFFFF = KeyActionVisibleViewVISIBLEViewGONE ? ViewDataBinding.getColorFromResource(this.mboundView3, R.color.color_CCFFFFFF) : ViewDataBinding.getColorFromResource(this.mboundView3, R.color.color_66FFFFFF);

                // The subtitle stays VISIBLE for any non-null description and goes GONE only when
                // the description is null.
                idIVTitleIsNotEmptyUtilsIsNullObjecTextSubEtl = (KeyActionDescription) != (null);

            if ((dirtyFlags & 0x3L) != 0) {
                if(idIVTitleIsNotEmptyUtilsIsNullObjecTextSubEtl) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }


                idIVSubTitleVisibility = idIVTitleIsNotEmptyUtilsIsNullObjecTextSubEtl ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(idIVVisible);
            // The listener is always set on the root, but the root is clickable only when
            // isEnabled() is true.
            ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback1, KeyActionEnabled);
            // The item's title goes to mboundView3, and itemName goes to the view named title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, KeyActionTitle);
            this.mboundView3.setTextColor(contextGetResourcesGetColorCCFFFFFFTextViewTextViewAndroidColorCCFFFFFFCCFFFFFF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, KeyActionItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, KeyActionDescription);
            this.subtitle.setVisibility(idIVSubTitleVisibility);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
// localize variables for thread safety
        // keyAction != null
        boolean keyActionJavaLangObjectNull = false;
        // keyAction
        com.pelmezo.ktv.ListItem2 keyAction = this.mKeyAction;
        // keyAction.payload
        Action keyActionPayload = null;


        // Neither sourceId nor the view is used. Without an item nothing happens; with one, its
        // payload is run right here if it is not null.
        keyActionJavaLangObjectNull = (keyAction) != (null);
        if(keyActionJavaLangObjectNull) {
            // read keyAction.payload
            keyActionPayload = keyAction.getPayload();

            if (keyActionPayload != null) {
                keyActionPayload.run();
            }
        }
    }

}
