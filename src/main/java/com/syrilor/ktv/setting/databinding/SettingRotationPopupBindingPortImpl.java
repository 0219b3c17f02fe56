/*
 * Builds a second SettingRotationPopupBinding that uses the same id table, the 19-slot array and
 * the same superclass argument order as SettingRotationPopupBindingImpl. mapBindings locates the
 * eighteen views by id. The three-argument constructor casts them into the superclass and keeps
 * slot 0 as rootLayout. Rebind state is a single dirtyFlags value under the instance lock.
 * invalidateAll in the constructor sets it to 1, requestRebind leads to executeBindings resetting
 * it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingRotationPopupBindingPortImpl extends SettingRotationPopupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * This table must match SettingRotationPopupBindingImpl's table entry for entry. The casts
     * below index fixed slots, so for example container_list must stay in slot 13 for
     * containerList to receive it.
     */
    @Nullable
    public static final SparseIntArray viewIndices = new SparseIntArray();
    
    static {
        viewIndices.put(com.syrilor.ktv.setting.R.id.rotatioin_model_title, 1);
        viewIndices.put(com.syrilor.ktv.setting.R.id.rotation_radio_group, 2);
        viewIndices.put(com.syrilor.ktv.setting.R.id.rotation_radio_hot, 3);
        viewIndices.put(com.syrilor.ktv.setting.R.id.rotation_radio_hd, 4);
        viewIndices.put(com.syrilor.ktv.setting.R.id.rotation_radio_customer, 5);
        viewIndices.put(com.syrilor.ktv.setting.R.id.container_customer, 6);
        viewIndices.put(com.syrilor.ktv.setting.R.id.rotation_song_name, 7);
        viewIndices.put(com.syrilor.ktv.setting.R.id.rotation_title, 8);
        viewIndices.put(com.syrilor.ktv.setting.R.id.container_search_result, 9);
        viewIndices.put(com.syrilor.ktv.setting.R.id.setting_rotation_edit, 10);
        viewIndices.put(com.syrilor.ktv.setting.R.id.line_edit, 11);
        viewIndices.put(com.syrilor.ktv.setting.R.id.search_recycler_view, 12);
        viewIndices.put(com.syrilor.ktv.setting.R.id.container_list, 13);
        viewIndices.put(com.syrilor.ktv.setting.R.id.setting_black_song, 14);
        viewIndices.put(com.syrilor.ktv.setting.R.id.setting_black_singer, 15);
        viewIndices.put(com.syrilor.ktv.setting.R.id.black_recycle_view, 16);
        viewIndices.put(com.syrilor.ktv.setting.R.id.setting_black_cancel, 17);
        viewIndices.put(com.syrilor.ktv.setting.R.id.setting_black_confirm, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SettingRotationPopupBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must exceed the highest slot, 18, so it is 19, including slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIndices));
    }
    public SettingRotationPopupBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in superclass parameter order. For example, blackRecycleView, the
        // first parameter, takes slot 16, and rotationRadioHot, the tenth, takes slot 3 from
        // rotation_radio_hot. rotationRadioGroup takes slot 2 as an android.widget.RadioGroup.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is stored in rootLayout, its plain tag is cleared, and then setRootTag ties
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 replaces the all-ones initializer value, and requestRebind then schedules the
                // pass that clears it.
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
        // Every call, whatever the id or value, returns true and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This matches the local field count of 0 passed to the superclass, because no observed
        // field is registered and false is returned for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock means hasPendingBindings on any thread returns
            // false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
