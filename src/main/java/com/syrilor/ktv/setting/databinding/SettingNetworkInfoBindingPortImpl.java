/*
 * Builds the same network form binding as SettingNetworkInfoBindingImpl: an auto/static radio
 * group and a container of IP, mask, gateway and DNS fields with labels, under a ConstraintLayout
 * root. The 15 views are found in one mapBindings pass and handed to SettingNetworkInfoBinding in
 * its parameter order, not in slot order. Nothing is bound, so the only mutable state is
 * mDirtyFlags, which is always accessed inside synchronized(this).
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.R;

public class SettingNetworkInfoBindingPortImpl extends SettingNetworkInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 14 in order, and the root takes slot 0, which makes the total
        // of 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_network_type, 1);
        sViewsWithIds.put(R.id.rb_network_auto, 2);
        sViewsWithIds.put(R.id.rb_network_static, 3);
        sViewsWithIds.put(R.id.cl_network_info, 4);
        sViewsWithIds.put(R.id.tv_ip_desc, 5);
        sViewsWithIds.put(R.id.et_ip, 6);
        sViewsWithIds.put(R.id.tv_subnet_mask_desc, 7);
        sViewsWithIds.put(R.id.et_subnet_mask, 8);
        sViewsWithIds.put(R.id.tv_default_gateway, 9);
        sViewsWithIds.put(R.id.et_default_gateway, 10);
        sViewsWithIds.put(R.id.tv_dns_one, 11);
        sViewsWithIds.put(R.id.et_dns_one, 12);
        sViewsWithIds.put(R.id.tv_dns_two, 13);
        sViewsWithIds.put(R.id.et_dns_two, 14);
    }

    public SettingNetworkInfoBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public SettingNetworkInfoBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the base expects the container first, so slot 4 leads. The
        // labels come last as slots 9, 11, 13, 5 and 7 (gateway, DNS one, DNS two, IP, subnet
        // mask).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The base constructor stored slot 0 in rootLayout, and clearing its tag removes the
        // marker mapBindings relied on.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests the pass that clears them.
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
                // Any nonzero flag means a pass is still due, which holds from construction until
                // the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is accepted and no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout; only clear the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
