/*
 * Shows one of two labels inside a ConstraintLayout, chosen by a single boolean. setChecked, or
 * setVariable with BR.checked, stores the value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the dirty flags under the object lock and applies the
 * matching visibilities. invalidateAll sets a separate bit, so the first pass after construction
 * applies visibilities even if setChecked was never called.
 */
package com.pelmezo.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_centerControl.BR;

public class CommonSelectSwitchLayoutBindingImpl extends CommonSelectSwitchLayoutBinding  {

    /**
     * Both tables are null because the layout includes no other layouts and has no views located
     * by id only; mapBindings finds all three views through their layout tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvOff;
    @NonNull
    public final AppCompatTextView tvOn;

    /**
     * Bit 0x1 means checked changed and bit 0x2 means invalidate everything; it starts at -1 (all
     * bits set) until the constructor's invalidateAll replaces it with 0x2, and every access holds
     * the lock on this.
     */
    public long mDirtyFlags = -1L;

    public CommonSelectSwitchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the root ConstraintLayout, 1 is tvOff and 2 is tvOn, matching
        // the indexes read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CommonSelectSwitchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each tag only served to locate its view, so it is cleared once the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.tvOff = (AppCompatTextView) bindings[1];
        this.tvOff.setTag(null);
        this.tvOn = (AppCompatTextView) bindings[2];
        this.tvOn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1, but 0x2 lies inside the 0x3
                // mask, so the next pass still applies visibilities from the current value of
                // checked.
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
        if (BR.checked == variableId) {
            // The cast unboxes the value, so a null variable throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        // The field is written before the dirty bit is set, because executeBindings reads
        // this.checked rather than a copy.
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero local fields, so no observable ever reports here
        // and a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so a setChecked arriving during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.checked;
        int tvOffViewVISIBLEViewGONE = 0;
        int tvOnViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    if ((dirtyFlags & 0x3L) != 0) {
                        if(checked) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        } else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                    }

                // exactly one of the two labels is shown, depending on the checked state
                if (checked) {
                    // Example: checked true gives tvOff VISIBLE and tvOn GONE; checked false gives
                    // tvOff GONE and tvOn VISIBLE.
                    tvOffViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    tvOffViewVISIBLEViewGONE = View.GONE;
                }
                if (checked) {
                    tvOnViewGONEViewVISIBLE = View.GONE;
                } else {
                    tvOnViewGONEViewVISIBLE = View.VISIBLE;
                }
        }
        // Without a 0x1 or 0x2 bit no view is touched, so the zero defaults above are never
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvOff.setVisibility(tvOffViewVISIBLEViewGONE);
            this.tvOn.setVisibility(tvOnViewGONEViewVISIBLE);
        }
    }
}
