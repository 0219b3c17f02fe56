/*
 * Binds a ListSelectItem onto a selectable row and passes row clicks on to the item's listener.
 * setSelectItem or setVariable stores the item and marks bit 0 of mDirtyFlags, invalidateAll marks
 * bit 1, and both schedule executeBindings. That pass snapshots and zeroes the flags under the
 * lock and then applies the item to the icon, title and subtitle. The single click listener from
 * the constructor is attached to the root layout only when bit 1 is set, and clicks arrive in
 * onPositionClick, which reports the current item's id through onIndexSelected.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.IndexChangeListener;
import com.pelmezo.ktv.ListSelectItem;

public class SettingItemSelectBindingPortImpl extends SettingItemSelectBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is given, so mapBindings locates all four views, slots 0 to 3, through the
        // layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // bit 0: bound item changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public SettingItemSelectBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SettingItemSelectBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 attaches the click listener, so at least one call is required, and
                // the constructor makes it.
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
        if (BR.selectItem == variableId) {
            setSelectItem((ListSelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectItem(@Nullable ListSelectItem SelectItem) {
        this.mSelectItem = SelectItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the same lock, a setSelectItem after this
            // snapshot sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        boolean itemClickable = false;
        int iconAndroidVisibleItemIsSelectedViewVISIBLEViewINVISIBLE = 0;
        int titleVisibility = 0;
        ListSelectItem selectItem = mSelectItem;
        java.lang.String subtitleItemItemName = null;
        boolean itemIsSelected = false;
        java.lang.String titleAndroidTextItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults hold: the icon is INVISIBLE, the title is null and
                // GONE, and the subtitle is disabled and empty.
                if (selectItem != null) {
                    // read item.clickable
                    itemClickable = selectItem.isClickable();
                    // read item.itemName
                    subtitleItemItemName = selectItem.itemName;
                    // read item.title
                    titleAndroidTextItemTitle = selectItem.getTitle();
                    // read item.isSelected()
                    itemIsSelected = selectItem.isSelected();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // An unselected icon stays INVISIBLE and keeps its space, whereas a null title is GONE
            // and takes none. Example: isSelected() false and getTitle() "Quality" give a hidden
            // icon and a visible "Quality" title.
            boolean titleNotNull = titleAndroidTextItemTitle != null;
            // read item.isSelected() ? View.VISIBLE : View.INVISIBLE
            iconAndroidVisibleItemIsSelectedViewVISIBLEViewINVISIBLE = itemIsSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(titleNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read item.title != null ? View.VISIBLE : View.GONE
            titleVisibility = titleNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(iconAndroidVisibleItemIsSelectedViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndroidTextItemTitle);
            this.title.setVisibility(titleVisibility);
            // isClickable() only drives the subtitle's enabled state; the root click listener is
            // attached regardless.
            this.subtitle.setEnabled(itemClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleItemItemName);
        }
        // The listener is fixed, so passes caused only by an item change, which set bit 0, leave
        // it alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onPositionClick(int callbackId, android.view.View view) {
        // localize variables for thread safety
        boolean selectItemJavaLangObjectNull = false;
        // A single read keeps the null check and the calls below on one item even if setSelectItem
        // swaps it concurrently.
        ListSelectItem selectItem = mSelectItem;



        selectItemJavaLangObjectNull = (selectItem) != (null);
        if (selectItemJavaLangObjectNull) {
            IndexChangeListener contextValueListener = null;



            // item.listener
            contextValueListener = selectItem.getListener();

            // No item or no listener means the click is dropped; the reported id comes from the
            // item bound at the moment of the click.
            if (contextValueListener != null) {
                contextValueListener.onIndexSelected(selectItem.getId());
            }

        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
