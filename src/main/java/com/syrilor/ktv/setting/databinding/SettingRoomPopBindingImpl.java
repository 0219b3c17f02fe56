/*
 * Builds the SettingRoomPopBinding for its layout from twelve views found by id, plus the root
 * ConstraintLayout. The two-argument constructor calls mapBindings with a 13-slot array and
 * viewIndices, then passes the filled array to the three-argument constructor. That constructor
 * casts each slot to its view type and forwards it to the superclass. A single dirtyFlags value,
 * guarded by the instance lock, records whether a rebind is pending. invalidateAll sets it to 1,
 * executeBindings resets it to 0 and hasPendingBindings reports it.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingRoomPopBindingImpl extends SettingRoomPopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids take slots 1 to 12 in the order listed, and slot 0 is left for the root. A new id needs
     * a free slot number, a larger array size in the constructor and a matching argument.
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

    public SettingRoomPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus the root slot. The value must exceed the highest slot
        // number in viewIndices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIndices));
    }
    public SettingRoomPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters. For example, roomNameValue,
        // the fifth parameter, gets slot 2, which the table fills from room_name_value.
        // roomCancel, the first parameter, gets slot 10.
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 overwrites the all-ones initial value, so the rebind requested next is
                // the one that brings the flag back to 0.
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
        // Passing 0 as the local field count matches this method returning false for every call,
        // because the binding registers no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock ensures that a hasPendingBindings call on another
            // thread sees the finished rebind. No views are written here.
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
