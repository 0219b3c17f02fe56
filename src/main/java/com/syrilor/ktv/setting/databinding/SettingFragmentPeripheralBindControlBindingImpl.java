package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingPadBindedInfoLayoutBinding;
import com.syrilor.lib_common.global.view.QRCodeImageView;

/**
 * Binds the setting fragment peripheral bind control layout. Its views are found by id; it has no variables.
 */
public class SettingFragmentPeripheralBindControlBindingImpl extends SettingFragmentPeripheralBindControlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"setting_pad_binded_info_layout"},
            new int[] {4},
            new int[] {R.layout.setting_pad_binded_info_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unbound_layout, 1);
        sViewsWithIds.put(R.id.qr_code_view, 2);
        sViewsWithIds.put(R.id.bind_code_text, 3);
    }
    // bit 0: full rebind
    public long mDirtyFlags = -1L;

    public SettingFragmentPeripheralBindControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SettingFragmentPeripheralBindControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.syrilor.lib_common.global.view.QRCodeImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.syrilor.ktv.setting.databinding.SettingPadBindedInfoLayoutBinding) bindings[4]
            );
        this.padBindContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        boundDeviceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (boundDeviceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        boundDeviceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(boundDeviceLayout);
    }

}
