/*
 * Binds the pop-up theme layout by mapping six view ids to slots 1 to 6 of a seven-entry bindings
 * array, with slot 0 holding the root, and passing the typed views to the base binding. The layout
 * has no variables or observed fields, so the dirty flag only records whether a rebind is pending.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_party.R;

public class ThemeLayoutPopBindingImpl extends ThemeLayoutPopBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs. All reads and writes happen under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.tv_romantic_title, 1);
        sViewsWithIds.put(R.id.tv_romantic_content, 2);
        sViewsWithIds.put(R.id.tv_romantic_content_two, 3);
        sViewsWithIds.put(R.id.tv_input_bless_content, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_start, 6);
    }

    public ThemeLayoutPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ThemeLayoutPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the base constructor expects, not in id order: 5 and 6
        // (cancel and start) first, then the root at 0, then 4, 2, 3 and 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because there are no bound expressions to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
