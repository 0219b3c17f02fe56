package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the KTV mode popup. It has no variables or observed fields, so a rebind
 * only clears the dirty flag.
 */
public class SettingPopupKtvModeBindingImpl extends SettingPopupKtvModeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIndices = new SparseIntArray();
    
    static {
        // Each id maps to a slot in the array mapBindings fills. Slot 0 is the root, so the size 5
        // passed below must stay one above the highest slot.
        viewIndices.put(com.syrilor.ktv.setting.R.id.model_save, 1);
        viewIndices.put(com.syrilor.ktv.setting.R.id.title, 2);
        viewIndices.put(com.syrilor.ktv.setting.R.id.iv_model_helper, 3);
        viewIndices.put(com.syrilor.ktv.setting.R.id.setting_ktv_module_list, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SettingPopupKtvModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndices));
    }
    public SettingPopupKtvModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order. A cast to the wrong
        // view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
