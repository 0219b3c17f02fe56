/*
 * Builds a SettingRotationPopupBinding from eighteen views found by id, plus the root
 * ConstraintLayout. The two-argument constructor has mapBindings fill a 19-slot array from
 * viewIndices. The three-argument constructor then casts each slot to its type, such as
 * RadioGroup, RecyclerView or a plain View, and passes it to the superclass in parameter order.
 * Slot 0 becomes rootLayout. dirtyFlags, guarded by the instance lock, is set by invalidateAll,
 * cleared by executeBindings and checked by hasPendingBindings, so a rebind is pending from
 * construction until the first executeBindings.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingRotationPopupBindingImpl extends SettingRotationPopupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids use slots 1 to 18, and rotatioin_model_title takes slot 1. Because the constructor reads
     * slots by number, reordering these entries without also changing the casts would put the
     * wrong view into a parameter or fail the cast.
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

    public SettingRotationPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the eighteen ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIndices));
    }
    public SettingRotationPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the superclass parameters rather than the slots. For example,
        // settingBlackSinger, the sixteenth parameter, receives slot 15 from setting_black_singer,
        // and settingBlackSong, the seventeenth, receives slot 14. lineEdit receives slot 11 as a
        // plain View.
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
        // The root's plain tag is cleared once the root sits in rootLayout, and only afterwards
        // does setRootTag attach this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value is replaced by 1 before requestRebind, so the flag is
                // nonzero until the rebind reaches executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result depends only on the flag, read under the same lock that invalidateAll and
            // executeBindings use.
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
        // No fields are observed, because 0 is passed as the local field count, so this method
        // returns false for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, and no view is written. hasPendingBindings returns false
            // from here until invalidateAll is called again.
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
