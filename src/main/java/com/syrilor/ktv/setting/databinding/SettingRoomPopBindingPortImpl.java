/*
 * Builds a second SettingRoomPopBinding with the same id-to-slot table and argument order as
 * SettingRoomPopBindingImpl. mapBindings fills a 13-slot array, and the three-argument constructor
 * casts the twelve mapped views into the superclass and stores slot 0 as rootLayout.
 * Pending-rebind state lives in dirtyFlags under the instance lock. The constructor calls
 * invalidateAll, requestRebind later leads to executeBindings clearing the flag, and
 * hasPendingBindings reports it in between.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingRoomPopBindingPortImpl extends SettingRoomPopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * This table must stay identical to SettingRoomPopBindingImpl's table. The superclass
     * arguments below read fixed slot numbers, so a slot number that differs would send a
     * different view to the same parameter.
     */
    @Nullable
    public static final SparseIntArray viewIndices = new SparseIntArray();
    
    static {
        viewIndices.put(com.syrilor.ktv.setting.R.id.root_title, 1);
        viewIndices.put(com.syrilor.ktv.setting.R.id.room_name_value, 2);
        viewIndices.put(com.syrilor.ktv.setting.R.id.room_name, 3);
        viewIndices.put(com.syrilor.ktv.setting.R.id.room_time, 4);
        viewIndices.put(com.syrilor.ktv.setting.R.id.room_function, 5);
        viewIndices.put(com.syrilor.ktv.setting.R.id.room_remain_time_view, 6);
        viewIndices.put(com.syrilor.ktv.setting.R.id.room_time_value, 7);
        viewIndices.put(com.syrilor.ktv.setting.R.id.room_time_value_minute, 8);
        viewIndices.put(com.syrilor.ktv.setting.R.id.room_switch, 9);
        viewIndices.put(com.syrilor.ktv.setting.R.id.room_cancel, 10);
        viewIndices.put(com.syrilor.ktv.setting.R.id.room_close, 11);
        viewIndices.put(com.syrilor.ktv.setting.R.id.room_open, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SettingRoomPopBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the twelve ids plus slot 0, which mapBindings fills with the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIndices));
    }
    public SettingRoomPopBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in superclass parameter order. For example, rootTitle, the last
        // parameter, receives slot 1 from root_title, and roomSwitch receives slot 9 as a
        // SelectSwitchCustomView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.syrilor.lib_common.view.customview.selectswitch.SelectSwitchCustomView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 holds the root layout, which is stored here and then untagged before setRootTag
        // attaches this binding to the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // dirtyFlags changes from its all-ones starting value to 1 and then returns to 0
                // in executeBindings. Any nonzero value counts as pending.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. hasPendingBindings returns false from here until
            // invalidateAll runs again.
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
