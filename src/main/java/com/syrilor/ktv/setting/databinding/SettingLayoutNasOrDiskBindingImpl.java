/*
 * Binds the NasOrDisk layout, whose views carry no binding expressions. Every view is found by id
 * through sViewsWithIds and handed to the base constructor, so the dirty-flag cycle has nothing to
 * apply. invalidateAll raises one bit and asks for a rebind, and executeBindings only clears it.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.R;

public class SettingLayoutNasOrDiskBindingImpl extends SettingLayoutNasOrDiskBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 8, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rg_type, 2);
        sViewsWithIds.put(R.id.rb_nas, 3);
        sViewsWithIds.put(R.id.rb_alone, 4);
        sViewsWithIds.put(R.id.tv_ip, 5);
        sViewsWithIds.put(R.id.ed_ip, 6);
        sViewsWithIds.put(R.id.bt_canal, 7);
        sViewsWithIds.put(R.id.bt_apply, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SettingLayoutNasOrDiskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SettingLayoutNasOrDiskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in numeric order: 8
        // comes before 7, and 4 before 3.
        super(bindingComponent, root, 0, (Button) bindings[8], (Button) bindings[7], (AppCompatEditText) bindings[6], (AppCompatRadioButton) bindings[4], (AppCompatRadioButton) bindings[3], (RadioGroup) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared after lookup, and setRootTag links the root view back to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables or expressions, a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
