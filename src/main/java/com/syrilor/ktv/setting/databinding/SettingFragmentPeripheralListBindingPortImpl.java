package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingFragmentPeripheralBindControlBinding;
import com.syrilor.ktv.setting.databinding.SettingFragmentPeripheralLightControlBinding;

/**
 * Same as SettingFragmentPeripheralListBindingImpl, for the port layout.
 */
public class SettingFragmentPeripheralListBindingPortImpl extends SettingFragmentPeripheralListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"setting_fragment_peripheral_light_control", "setting_fragment_peripheral_bind_control"},
            new int[] {5, 6},
            new int[] {R.layout.setting_fragment_peripheral_light_control, R.layout.setting_fragment_peripheral_bind_control});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.peripheral_list, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.title_text, 4);
    }
    // bit 0: full rebind
    public long mDirtyFlags = -1L;

    public SettingFragmentPeripheralListBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SettingFragmentPeripheralListBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.syrilor.ktv.setting.databinding.SettingFragmentPeripheralLightControlBinding) bindings[5]
            , (com.syrilor.ktv.setting.databinding.SettingFragmentPeripheralBindControlBinding) bindings[6]
            );
        this.peripheralRoot.setTag(null);
        this.detailLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        lightControlLayout.invalidateAll();
        padBindLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lightControlLayout.hasPendingBindings()) {
            return true;
        }
        if (padBindLayout.hasPendingBindings()) {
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
        lightControlLayout.setLifecycleOwner(lifecycleOwner);
        padBindLayout.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(lightControlLayout);
        executeBindingsOn(padBindLayout);
    }

}
