/*
 * Connects the delete layout to its base binding. A static table gives each id-carrying view a
 * slot, mapBindings fills a 17-slot array from the root, and the constructor passes those slots,
 * cast to their types, to the base-class fields. The layout binds no expressions, so the
 * dirty-flag cycle tracks a single invalidate bit and executeBindings only clears it.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrilor.ktv.setting.R;

public class SettingDiskMechineDeleteViewBindingImpl extends SettingDiskMechineDeleteViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and slots 1 to 16 come from this table. For example, cb_delete_eg
        // goes to slot 11, which the constructor passes as the third view, deleteEgCheckBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_auto, 1);
        sViewsWithIds.put(R.id.tv_setting_reserve_space, 2);
        sViewsWithIds.put(R.id.tv_reserve_space, 3);
        sViewsWithIds.put(R.id.tv_auto_gb, 4);
        sViewsWithIds.put(R.id.tv_auto_start, 5);
        sViewsWithIds.put(R.id.gp_auto_content, 6);
        sViewsWithIds.put(R.id.cb_custom, 7);
        sViewsWithIds.put(R.id.cb_delete_jp, 8);
        sViewsWithIds.put(R.id.cb_delete_yy, 9);
        sViewsWithIds.put(R.id.cb_delete_kr, 10);
        sViewsWithIds.put(R.id.cb_delete_eg, 11);
        sViewsWithIds.put(R.id.cb_delete_mn, 12);
        sViewsWithIds.put(R.id.cb_delete_xq, 13);
        sViewsWithIds.put(R.id.tv_custom_start, 14);
        sViewsWithIds.put(R.id.tv_custom_cancel, 15);
        sViewsWithIds.put(R.id.gp_custom_delete, 16);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingDiskMechineDeleteViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 ids listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SettingDiskMechineDeleteViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. Slot 15
        // (tv_custom_cancel) becomes customCancelButton and slot 14 (tv_custom_start) becomes
        // customStartButton. A layout view of a different type fails its cast here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class uses; with no variables, it just marks that a pass
            // is pending.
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
          // Accepts any id and stores nothing, because this class has no variable fields.
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the count given to the base class is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only zeroes the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
