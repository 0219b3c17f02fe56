/*
 * Keeps one setting row in step with a bound EventHandler. setItem stores the handler and raises
 * dirty bit 0x1, invalidateAll replaces the bits with 0x2, and both ask the data binding runtime
 * for a rebind. On that rebind, executeBindings takes and clears the bits under the object's lock.
 * It then reads title, visibility, icon resource and selection from the handler and writes them to
 * the four views that the superclass constructor received from one mapBindings pass over the root.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.EventHandler;
import com.pelmezo.ktv.ImageBindingAdapters;
import com.pelmezo.ktv.ViewBindingAdapters;

public class SettingItemBindingPortImpl extends SettingItemBinding {

    /**
     * Both tables stay null because this layout has no included layouts and no views found by id
     * alone, so all four views are located by their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SettingItemBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array indexed by binding tag: slot 0 is the root
        // ConstraintLayout, slots 1 and 3 are the image views and slot 2 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SettingItemBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings matched on, and setRootTag then
        // attaches this binding to the root view.
        this.itemLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Binds every view on the first frame, even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the initial all-ones value and any earlier bits become just
        // 0x2, which executeBindings treats like a changed item.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has consumed the bits raised by the
            // last setter or invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only id handled; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            // A non-null value of another type fails on this cast with ClassCastException.
            setItem((EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable EventHandler Item) {
        // Only the dirty bit is guarded by the lock, and listeners of BR.item are told before the
        // rebind is queued.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so this always
        // reports that nothing needs rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter that runs during binding
        // sets its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemVisibility = 0;
        int drawableRes = 0;
        boolean itemSelected = false;
        java.lang.String itemTitle = null;
        // With a null item the defaults stand: null title, hidden status view, icon resource 0 and
        // the unselected colour.
        com.pelmezo.ktv.EventHandler item = mItem;
        int colorResItemSelected = 0;

        // Mask 0x3 joins the item bit 0x1 and the full-rebind bit 0x2; with neither set, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean itemVisible = false;
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.visible
                    itemVisible = item.isVisible();
                    // read item.iconRes
                    drawableRes = item.getIconRes();
                    // read item.selected
                    itemSelected = item.isSelected();
                }
            // Bits 0x4/0x8 and 0x10/0x20 record the visibility and selection branches in the local
            // copy, while the writes below test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.visible ? View.VISIBLE : View.GONE
                itemVisibility = (itemVisible) ? View.VISIBLE : View.GONE;
                // read item.selected ? @color/color_FFFFFF : @color/color_66FFFFFF
                colorResItemSelected = (itemSelected) ? getColorFromResource(titleText, R.color.color_FFFFFF) : getColorFromResource(titleText, R.color.color_66FFFFFF);
        }
        // Example: a visible, selected item gives the status view VISIBLE,
        // bindSelected(itemLayout, true) and the color_FFFFFF value resolved through titleText; a
        // hidden, unselected one gives GONE, false and color_66FFFFFF.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.bindSelected(this.itemLayout, itemSelected);
            this.statusIcon.setVisibility(itemVisibility);
            // The resource id is boxed for the adapter, and a null item passes 0.
            ImageBindingAdapters.loadImage(this.actionIcon, Integer.valueOf(drawableRes));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            this.titleText.setTextColor(colorResItemSelected);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
