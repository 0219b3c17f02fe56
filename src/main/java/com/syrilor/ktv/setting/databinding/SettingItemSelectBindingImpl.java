/*
 * Binds a ListSelectItem onto a selectable row and forwards row clicks to the item's listener.
 * setSelectItem or setVariable stores the item and sets bit 0 of mDirtyFlags, invalidateAll sets
 * bit 1, and each schedules executeBindings. That pass snapshots and clears the flags under the
 * lock, then sets the icon, title and subtitle from the item. The click listener is built once in
 * the constructor and is attached to the root only on a bit-1 pass; a click reaches
 * onPositionClick, which calls onIndexSelected with the current item's id.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.IndexChangeListener;
import com.pelmezo.ktv.ListSelectItem;

public class SettingItemSelectBindingImpl extends SettingItemSelectBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds all four views, slots 0 to 3, from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // bit 0: bound item changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public SettingItemSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SettingItemSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback2 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit that attaches the click listener, so this must run at
                // least once, which the constructor ensures.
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
            // Zeroing inside the lock means a setSelectItem after this snapshot sets a new bit and
            // earns another pass.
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



                // A null item keeps the defaults: the icon is INVISIBLE, the title is null and
                // GONE, and the subtitle is disabled with null text.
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
            // INVISIBLE keeps the icon's space in the layout, while a null title uses GONE and
            // takes none. Example: isSelected() true and getTitle() "Quality" give a visible icon
            // and a visible title reading "Quality".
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
            // The subtitle's enabled state follows isClickable(), but the root's click listener is
            // set whatever that value is.
            this.subtitle.setEnabled(itemClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleItemItemName);
        }
        // The listener object never changes, so a plain item change, which sets only bit 0, skips
        // this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onPositionClick(int callbackId, android.view.View view) {
        // localize variables for thread safety
        boolean selectItemJavaLangObjectNull = false;
        // Reading the field once means the null check and the calls below use the same item even
        // if setSelectItem runs meanwhile.
        ListSelectItem selectItem = mSelectItem;



        selectItemJavaLangObjectNull = (selectItem) != (null);
        if (selectItemJavaLangObjectNull) {
            IndexChangeListener contextValueListener = null;



            // item.listener
            contextValueListener = selectItem.getListener();

            // With no item or no listener the click does nothing; the id sent is that of the item
            // bound at click time.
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
